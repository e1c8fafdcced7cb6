/*
 * Declares nothing beyond its constructor, so all it offers this screen comes from AppViewMode.
 */
package com.brivofen.kuka.function.user.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The orders screen.
 */
public class OrderViewModel extends AppViewMode<AppRepository> {
    public OrderViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
