/*
 * Declares nothing beyond its constructor, so all it offers the fourth orders tab comes from
 * AppViewMode.
 */
package com.brivofen.kuka.function.user.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The fourth orders tab.
 */
public class OrderFourFraViewModel extends AppViewMode<AppRepository> {
    public OrderFourFraViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
