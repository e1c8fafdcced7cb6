/*
 * Adds only a back command, which finishes the screen through the base class; everything else
 * comes from AppViewMode.
 */
package com.brivofen.kuka.function.setting.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The invite screen.
 */
public class InviteViewModel extends AppViewMode<AppRepository> {
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public InviteViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
