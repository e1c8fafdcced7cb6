/*
 * Declares nothing beyond its constructor, so all it offers the settings screen comes from
 * AppViewMode.
 */
package com.brivofen.kuka.function.setting.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The settings screen.
 */
public class SettingViewModel extends AppViewMode<AppRepository> {
    public SettingViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
