/*
 * Backs the VIP service page with two click commands and no state. "Use" opens MainActivity, where
 * the cloud machines are, and "buy" opens TopupCenterActivity; neither passes any data.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.details.view.TopupCenterActivity;
import com.brivofen.kuka.function.maintable.view.MainActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The VIP service page: "use" goes to the cloud machines, "buy" to the top-up centre.
 */
public class VipServiceViewModel extends AppViewMode<AppRepository> {
    public BindingCommand woyaoyongClickCommand = new BindingCommand(() -> startActivity(MainActivity.class));
    public BindingCommand woyaomaiClickCommand = new BindingCommand(() -> startActivity(TopupCenterActivity.class));

    public VipServiceViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
