/*
 * View model that adds only a back command, bound to the inherited finish call, to what its base
 * class provides.
 */
package com.brivofen.kuka.function.web.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The web page screen.
 */
public class UrlWebViewModel extends AppViewMode<AppRepository> {
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public UrlWebViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
