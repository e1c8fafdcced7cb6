package com.brivofen.kuka.function.login.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The splash screen; it asks nothing of the server.
 */
public class ToloadViewModel extends AppViewMode<AppRepository> {
    public ToloadViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
