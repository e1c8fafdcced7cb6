/*
 * Declares nothing beyond its constructor, so all it offers the third orders tab comes from
 * AppViewMode.
 */
package com.brivofen.kuka.function.user.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The third orders tab.
 */
public class OrderThreeFraViewModel extends AppViewMode<AppRepository> {
    public OrderThreeFraViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
