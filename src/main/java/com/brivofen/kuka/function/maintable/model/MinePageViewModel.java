/*
 * Holds one click command for each entry of the mine page, and keeps no state. Each command opens
 * a screen through the base class's startActivity and passes it no data. The order entry leads to
 * the top-up list, the device entry to ConvertListActivity, the wallet entry to usage records and
 * the VIP entry to the top-up centre.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.details.view.ConvertListActivity;
import com.brivofen.kuka.function.details.view.TopUpListActivity;
import com.brivofen.kuka.function.details.view.TopupCenterActivity;
import com.brivofen.kuka.function.login.view.LoginActivity;
import com.brivofen.kuka.function.setting.view.UsageRecordActivity;
import com.brivofen.kuka.function.user.view.PersonInfoActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The earlier mine page: each entry opens its screen.
 */
public class MinePageViewModel extends AppViewMode<AppRepository> {
    public BindingCommand userInfoOnClickCommand = new BindingCommand(() -> startActivity(PersonInfoActivity.class));
    public BindingCommand orderOnClickCommand = new BindingCommand(() -> startActivity(TopUpListActivity.class));
    public BindingCommand deviceOnClickCommand = new BindingCommand(() -> startActivity(ConvertListActivity.class));
    public BindingCommand walletOnClickCommand = new BindingCommand(() -> startActivity(UsageRecordActivity.class));
    public BindingCommand openVipOnClickCommand = new BindingCommand(() -> startActivity(TopupCenterActivity.class));
    /**
     * Switching account and logging out open the same LoginActivity, with no extra data to tell
     * the two apart.
     */
    public BindingCommand changeAssountOnClickCommand = new BindingCommand(() -> startActivity(LoginActivity.class));
    public BindingCommand loginOutOnClickCommand = new BindingCommand(() -> startActivity(LoginActivity.class));

    public MinePageViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
