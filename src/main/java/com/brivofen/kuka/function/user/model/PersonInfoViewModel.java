/*
 * Offers two click commands and keeps no state. Back finishes the screen, and the nickname row
 * opens UpdateNameActivity without passing it the current name.
 */
package com.brivofen.kuka.function.user.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.user.view.UpdateNameActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The personal information screen; the nickname row opens the nickname screen.
 */
public class PersonInfoViewModel extends AppViewMode<AppRepository> {
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);
    public BindingCommand nickNameOnClickCommand = new BindingCommand(() -> startActivity(UpdateNameActivity.class));

    public PersonInfoViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
