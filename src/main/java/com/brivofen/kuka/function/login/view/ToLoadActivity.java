/*
 * Acts as the launch gate. On first run it shows a privacy popup that must be answered, and once
 * agreement is stored in SPUtils it routes the user by saved session. initLogin sends a user with
 * both a stored token and a stored userInfo object to MainActivity. Otherwise cleanCache wipes
 * both, prepares one-key login and opens LoginActivity, and either route finishes this activity.
 */
package com.brivofen.kuka.function.login.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lxj.xpopup.XPopup;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.databinding.ActivityToloadBinding;
import com.brivofen.kuka.function.login.model.ToloadViewModel;
import com.brivofen.kuka.function.maintable.view.MainActivity;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.pup.PrivacyPopup;
import com.brivofen.kuka.utils.OneKeyLoginHelper;
import com.brivofen.kuka.utils.SpUtil;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ToLoadActivity extends AppBaseActivity<ActivityToloadBinding, ToloadViewModel> {

    @Override
    public ToloadViewModel initViewModel() {
        Utils.init(this);
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(ToloadViewModel.class);
    }

    @Override
    public void initData() {

        if (SPUtils.getInstance().getBoolean("isAgreePrivacy", false) == false){
            XPopup.Builder builder = new XPopup.Builder(this);
            // Touch-outside and back dismissal are both turned off, so the popup is not closed by
            // a touch outside it or by the back key.
            builder.dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new PrivacyPopup(this, new PrivacyPopup.OnClickItem() {
                        @Override
                        public void onRefuse() {
                            finish();
                        }

                        @Override
                        public void onAgree() {
                            // The agreement flag is stored and initLogin runs two seconds after
                            // the user agrees, and the timer cancels itself after this single run.
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    SPUtils.getInstance().put("isAgreePrivacy",true);
                                    initLogin();
                                    timer.cancel();
                                }
                            },2000);

                        }

                        @Override
                        public void onUserPrivate() {
                            // Both link callbacks open UrlWebActivity with the page address passed
                            // in the webUrl extra.
                            Intent intent = new Intent(getApplication(), UrlWebActivity.class);
                            intent.putExtra("webUrl", "https://vendor.example/privacy-policy.html");
                            startActivity(intent);
                        }

                        @Override
                        public void onUserService() {
                            Intent intent = new Intent(getApplication(), UrlWebActivity.class);
                            intent.putExtra("webUrl", "https://vendor.example/service-agreement.html");
                            startActivity(intent);
                        }
                    })).show();
        }else {
            initLogin();
        }
    }

    private void initLogin(){
        String token = SpUtil.readString("token","");
        // An empty token goes straight to cleanCache, and so does a token with no saved userInfo
        // object, so a partial session is never kept.
        if (token.equals("") || token.length() <= 0){
            cleanCache();
        }else {
            DPageBase pageBase = (DPageBase) SpUtil.readObject("userInfo","");
            if (pageBase != null){
                startActivity(MainActivity.class);
                // Finish so back from the main screen leaves the app.
                finish();
            }else {
                cleanCache();
            }
        }
    }

    /**
     * Clears the stored userInfo and token and initialises OneKeyLoginHelper with this activity
     * before LoginActivity opens, since that screen's one-key button calls the same helper.
     */
    public void cleanCache(){
        OneKeyLoginHelper.getInstance().initSDK(this);
        SpUtil.writeObject("userInfo",null);
        SpUtil.writeString("token",null);
        startActivity(LoginActivity.class);
        finish();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toload;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
