/*
 * Declares nothing beyond its constructor, so all it offers the activation code screen comes from
 * AppViewMode.
 */
package com.brivofen.kuka.function.setting.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The activation code screen.
 */
public class ActivationCodeViewModel extends AppViewMode<AppRepository> {
    public ActivationCodeViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
