/*
 * Carries no state or requests of its own; the constructor hands the context and repository
 * straight to AppViewMode.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

/**
 * The promotion detail list.
 */
public class PopularizeDetailModel extends AppViewMode<AppRepository> {
    public PopularizeDetailModel(Context context, AppRepository model) {
        super(context, model);
    }
}
