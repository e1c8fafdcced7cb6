/*
 * Requests the invite QR data with the progress indicator and posts it through succeedEven; a long
 * press only posts saveEven, and the saving itself is left to whoever observes it.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.QcodeBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The invite card: its QR image from the server, and saving the card.
 */
public class ExtensionCodeModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<QcodeBean> succeedEven = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> saveEven = new SingleLiveEvent<>();
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);
    /**
     * Carries no data; the observer decides what to save and where.
     */
    public BindingCommand longOnClickCommand = new BindingCommand(() -> saveEven.call());

    public ExtensionCodeModel(Context context, AppRepository model) {
        super(context, model);
    }

    /**
     * A non-200 status shows the server's message and posts nothing.
     */
    public void getQcode() {
        api.getQcode(progressConsumer, info -> {
            if (info.getStatus() == 200) {
                succeedEven.setValue(info.getData());
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
