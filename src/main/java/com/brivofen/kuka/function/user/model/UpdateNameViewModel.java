/*
 * The save command only fires saveEvent, which leaves the screen to read the name and call
 * updateName. updateName sends the name with a progress consumer. On status 200 it updates the
 * stored object, broadcasts and closes the screen; any other status shows the server's message and
 * changes nothing.
 */
package com.brivofen.kuka.function.user.model;

import android.content.Context;
import android.content.Intent;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.utils.SpUtil;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Changing the nickname. Once the server takes it, the stored user info gets it and the
 * "android.intent.action.MINE" broadcast tells the mine page.
 */
public class UpdateNameViewModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<Void> saveEvent = new SingleLiveEvent<>();
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);
    public BindingCommand saveOnClickCommand = new BindingCommand(() -> saveEvent.call());

    public UpdateNameViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void updateName(String name) {
        api.updateInfo(name, progressConsumer, info -> {
            if (info.getStatus() != 200) {
                ToastUtils.showShort(info.getMessage());
                return;
            }
            DPageBase userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
            // When no user info is stored, the cached copy is skipped, but the broadcast, toast
            // and finish still happen.
            if (userInfo != null) {
                userInfo.setNickName(name);
                SpUtil.writeObject("userInfo", userInfo);
            }
            // The new name goes in the "name" extra for any receiver of this action.
            getApplication().sendBroadcast(new Intent("android.intent.action.MINE").putExtra("name", name));
            ToastUtils.showShort("修改成功");
            finish();
        }, errorConsumer, actionConsumer);
    }
}
