/*
 * Waits for the view model's save event, then reads the typed nickname and either warns or hands
 * it to the view model's update call, where the request itself is made.
 */
package com.brivofen.kuka.function.user.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityUpdateNameBinding;
import com.brivofen.kuka.function.user.model.UpdateNameViewModel;
import com.brivofen.kuka.utils.MyToas;

/**
 * Changing the nickname; an empty one is not sent.
 */
public class UpdateNameActivity extends AppBaseActivity<ActivityUpdateNameBinding, UpdateNameViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_name;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public UpdateNameViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(UpdateNameViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.saveEvent.observe(this, unused -> {
            // Trimming first means input of only spaces, such as "   ", counts as empty and gets
            // the error toast instead of a request.
            String name = binding.etName.getText().toString().trim();
            if (name.isEmpty()) {
                MyToas.showShortError("请输入昵称");
            } else {
                viewModel.updateName(name);
            }
        });
    }
}
