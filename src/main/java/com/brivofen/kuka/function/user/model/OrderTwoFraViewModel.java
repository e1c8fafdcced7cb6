/*
 * Declares nothing beyond its constructor, so all it offers the second orders tab comes from
 * AppViewMode.
 */
package com.brivofen.kuka.function.user.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The second orders tab.
 */
public class OrderTwoFraViewModel extends AppViewMode<AppRepository> {
    public OrderTwoFraViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
