package com.brivofen.kuka.app.base;

import android.app.Application;
import android.content.Context;

import com.brivofen.kuka.data.AppRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the app's view models. api is ready for every subclass. The consumers are handed to
 * api calls: progressConsumer keeps the request and shows the progress dialog while it runs,
 * noprogressConsumer only keeps it, and actionConsumer closes the dialog when a request completes
 * (error paths close it themselves).
 */
public class AppViewMode<M extends BaseModel> extends BaseViewModel<M> {
    public Api api;

    public Consumer<Disposable> progressConsumer = disposable -> {
        addSubscribe(disposable);
        showDialog();
    };

    public Consumer<Disposable> noprogressConsumer = this::addSubscribe;

    public Action actionConsumer = this::dismissDialog;

    public AppViewMode(Context context, M model) {
        super((Application) context.getApplicationContext(), model);
        api = Api.getInstance((AppRepository) model, this);
    }
}
