// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): the part that
// BaseActivity and BaseFragment share, carrying out a view model's UI requests on one screen.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

final class UiBinder {
    private ProgressDialog dialog;

    /**
     * Only the dialog, start and finish events are observed, while MVVMHabit's base screens also
     * handle a container-start event and a back-press event.
     */
    void observe(LifecycleOwner owner, BaseViewModel<?> viewModel, Activity activity) {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, title -> {
            if (activity.isFinishing()) {
                return;
            }
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
            }
            dialog.setMessage(title);
            dialog.show();
        });
        uc.dismissDialogEvent.observe(owner, v -> dismiss());
        uc.startActivityEvent.observe(owner, params -> start(activity, params));
        uc.finishEvent.observe(owner, v -> activity.finish());
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    static void start(Activity activity, Map<String, Object> params) {
        Intent intent = new Intent(activity, (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
