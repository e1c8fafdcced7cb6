/*
 * Holds only a back command that finishes the screen; nothing is fetched here, and the constructor
 * passes context and repository to AppViewMode.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One order's detail, shown from what the list hands over.
 */
public class TopUpDetailModel extends AppViewMode<AppRepository> {
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public TopUpDetailModel(Context context, AppRepository model) {
        super(context, model);
    }
}
