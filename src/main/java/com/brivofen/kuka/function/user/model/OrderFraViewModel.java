/*
 * Declares nothing beyond its constructor, so all it offers this tab comes from AppViewMode.
 */
package com.brivofen.kuka.function.user.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The first orders tab.
 */
public class OrderFraViewModel extends AppViewMode<AppRepository> {
    public OrderFraViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
