/*
 * Declares nothing beyond its constructor, so all it offers the device information screen comes
 * from AppViewMode.
 */
package com.brivofen.kuka.function.setting.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The device information screen.
 */
public class DeviceInforViewModel extends AppViewMode<AppRepository> {
    public DeviceInforViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
