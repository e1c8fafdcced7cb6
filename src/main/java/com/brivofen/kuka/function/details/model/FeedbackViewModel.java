/*
 * Holds the back command and two product-list events for the screen that hosts the two feedback
 * tabs; it makes no requests, and the constructor only passes context and repository to
 * AppViewMode.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.ProductListBean;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The feedback screen that hosts the two feedback tabs.
 */
public class FeedbackViewModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<List<ProductListBean>> sc_Event = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProductListBean>> zq_Event = new SingleLiveEvent<>();
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public FeedbackViewModel(Context context, AppRepository model) {
        super(context, model);
    }
}
