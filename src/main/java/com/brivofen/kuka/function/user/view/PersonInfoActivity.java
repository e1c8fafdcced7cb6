/*
 * Fills the profile views once in initData from the user object in the intent's bundle. After
 * that, onRestart refreshes only the nickname, and it reads it from the session store rather than
 * the intent. Both write the same name view, so once the activity has restarted the stored
 * nickname replaces the one passed in.
 */
package com.brivofen.kuka.function.user.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.databinding.ActivityUserInfoBinding;
import com.brivofen.kuka.function.user.model.PersonInfoViewModel;
import com.brivofen.kuka.utils.SpUtil;

/**
 * The user's avatar, nickname and phone, handed over as "userInfo" in the "bundle" extra. The
 * nickname is read again from the stored user info when the screen comes back, so a change made
 * on the nickname screen shows.
 */
public class PersonInfoActivity extends AppBaseActivity<ActivityUserInfoBinding, PersonInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public PersonInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(PersonInfoViewModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle or entry returns before any view is touched, leaving every view at its
        // layout default.
        DPageBase userInfo = bundle == null ? null : (DPageBase) bundle.getSerializable("userInfo");
        if (userInfo == null) {
            return;
        }
        String avatar = userInfo.getAvatar();
        // A null or empty URL shows the launcher icon directly; otherwise Glide shows that icon
        // while the URL loads.
        if (avatar != null && !avatar.equals("")) {
            Glide.with(this).load(avatar).placeholder(R.mipmap.ic_launcher).into(binding.cvUserPhoto);
        } else {
            binding.cvUserPhoto.setImageResource(R.mipmap.ic_launcher);
        }
        // A null nickname shows a fixed placeholder text; an empty one is shown as it is.
        binding.tvUserName.setText(userInfo.getNickName() == null ? "暂未设置" : userInfo.getNickName());
        binding.tvPhone.setText(userInfo.getMobile());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The empty default makes readObject return null when nothing is stored, so the name keeps
        // what initData set.
        DPageBase stored = (DPageBase) SpUtil.readObject("userInfo", "");
        if (stored != null && stored.getNickName() != null) {
            binding.tvUserName.setText(stored.getNickName());
        }
    }
}
