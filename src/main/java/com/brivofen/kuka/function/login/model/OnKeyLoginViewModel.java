/*
 * Holds only the agreement tick for the one-key login screen: it starts unticked, it is not read
 * from storage as on the password screen, and each tap on the agreement flips it.
 */
package com.brivofen.kuka.function.login.model;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The one-key login screen's agreement tick.
 */
public class OnKeyLoginViewModel extends AppViewMode<AppRepository> {
    public ObservableField<Boolean> checkStyle = new ObservableField<>(false);
    public BindingCommand agreementOnClickCommand = new BindingCommand(() -> checkStyle.set(!checkStyle.get()));

    public OnKeyLoginViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
