/*
 * Builds the account page: it shows the stored profile and remaining time and sends each row to
 * another screen, popup or dialog. initData registers a broadcast receiver that updates the shown
 * name, fills the profile from storage, attaches the click listeners and observes the activity's
 * MainViewModel for time updates; onDestroy unregisters the receiver. A profile tap goes through
 * the view model's userInfoOnClickCommand, and its personInfoEvent reloads the stored user and
 * opens PersonInfoActivity with it. Logout and account cancellation are confirmed in a dialog or
 * popup first and then handed to the view model.
 */
package com.brivofen.kuka.function.maintable.view;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.limelight.utils.HelpLauncher;
import com.lxj.xpopup.XPopup;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.databinding.FragmentMineNewBinding;
import com.brivofen.kuka.function.details.view.FeedbackActivity;
import com.brivofen.kuka.function.details.view.PopularizeActivity;
import com.brivofen.kuka.function.details.view.TopupCenterActivity;
import com.brivofen.kuka.function.maintable.dialog.UserGroupDialog;
import com.brivofen.kuka.function.maintable.model.MainViewModel;
import com.brivofen.kuka.function.maintable.model.MineViewModel;
import com.brivofen.kuka.function.pup.CancelPopup;
import com.brivofen.kuka.function.pup.ServicePopup;
import com.brivofen.kuka.function.user.view.PersonInfoActivity;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.SpUtil;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class MineFragment extends AppBaseFragment<FragmentMineNewBinding, MineViewModel> {
    /**
     * Profile read from storage under the key "userInfo"; null when nothing has been saved.
     */
    private DPageBase<UserInfoBean> userInfo;
    /**
     * Created and registered in initData and unregistered in onDestroy, so the two calls must stay
     * paired.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Taken from the host activity's scope, so under MainActivity it is the same instance that
     * activity uses.
     */
    private MainViewModel mainViewModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initData.
        getContext().unregisterReceiver(mReceiver);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_new;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public MineViewModel initViewModel() {
        // Gives the utility class the host activity as its context before the view model is built.
        Utils.init(getActivity());
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity())).get(MineViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mReceiver = new BroadcastReceiver() {
            //定义BroadcastReceiver
            //生命接受广播后执行的动作
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any sender of the "android.intent.action.MINE" broadcast can change the shown
                // user name through its "name" extra.
                String name = intent.getStringExtra("name"); //获取广播传过来的参数
                binding.tvUserName.setText(name);
            }
        };
        //打开指定广播
        IntentFilter intentFilter = new IntentFilter("android.intent.action.MINE");
        //将BroadcastReceiver与IntentFilter绑定起来
        getContext().registerReceiver(mReceiver, intentFilter);
        initUserInfo();
        initListener();

        // The default provider looks up MainViewModel by class in the activity's store, so it
        // returns an instance already created there rather than a new one.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mainViewModel.userTimeEvent.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each remaining-time value posted by the main view model goes into the same label
                // that initUserInfo fills from storage.
                binding.txtTimeRem.setText(""+s);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("wwqq","mine onResume");
    }

    private void initUserInfo(){
        // When nothing is stored the profile fields are skipped and keep the layout's defaults.
        userInfo = (DPageBase<UserInfoBean>) SpUtil.readObject("userInfo","");
        if (userInfo !=null){
            String img = userInfo.getAvatar();
            String name = userInfo.getNickName();
            String phone = userInfo.getMobile();
            // A missing or empty avatar address shows the launcher icon; otherwise Glide loads the
            // image with that icon as placeholder.
            if (img != null && !img.equals("")){
                Glide.with(this)
                        .load(img)
                        .placeholder(R.mipmap.ic_launcher).into(binding.cvUserPhoto);
            }else {
                binding.cvUserPhoto.setImageResource(R.mipmap.ic_launcher);
            }
            // Only a null name shows the not-set text; an empty name is shown as it is.
            if (name == null){
                binding.tvUserName.setText("暂未设置");
            }else {
                binding.tvUserName.setText(name);
            }
            binding.tvPhone.setText(phone);
        }
        // Remaining time is read from preferences even when no profile is stored, and later
        // userTimeEvent updates overwrite it.
        String userTime= SPUtils.getInstance().getString("UserTime");
        binding.txtTimeRem.setText(userTime);
    }


    private void initListener(){
        // Goes through the view model's command instead of opening the screen here, so the
        // navigation itself happens in the personInfoEvent observer.
        binding.headerInfo.setOnClickListener(v -> viewModel.userInfoOnClickCommand.execute());
        binding.llPromotion.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PopularizeActivity.class));
        });
        binding.ivMineTopup.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), TopupCenterActivity.class));
        });
        binding.llKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the customer-service popup over a dimmed background.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .asCustom(new ServicePopup(getActivity()))
                        .show();
            }
        });
        binding.llYijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FeedbackActivity.class);
            }
        });
        binding.txtItem3.setOnClickListener(v -> {
            showChatDialog();
        });

        binding.txtItem4.setOnClickListener(v -> {
            UrlWebActivity.startUrlWebAct(getContext(),"https://app.example/service-agreement.html");
        });

        binding.txtItem5.setOnClickListener(v -> {
            UrlWebActivity.startUrlWebAct(getContext(),"https://app.example/privacy-policy.html");
        });

        binding.txtItem6.setOnClickListener(v -> {
            HelpLauncher.launchUrl(getActivity(),"https://support.qq.com/product/000000");
        });

        binding.txtItem7.setOnClickListener(v -> {
            showCancelDialog();
        });

        binding.txtExit.setOnClickListener(v -> {
            showExitDialog();
        });
    }

    private void showChatDialog(){
        UserGroupDialog userGroupDialog=new UserGroupDialog(getContext());
        // The listener given here only dismisses the dialog.
        userGroupDialog.setYesOnclickListener(null,v->{
            userGroupDialog.dismiss();
        });
        userGroupDialog.show();
    }

    private void showCancelDialog(){
        new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(new CancelPopup(getActivity(), new CancelPopup.CancelPopupCallBack<String>() {
                    @Override
                    public void call() {
                        // Cancellation is requested only when the popup invokes this callback.
                        viewModel.registerOut();
                    }
                }))
                .show();
    }

    private void showExitDialog(){
        new AlertDialog.Builder(getActivity())
                .setTitle("退出登录？")
                .setMessage("确定要退出登录吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout runs only from the positive button; the cancel button has no
                        // listener and just closes the dialog.
                        viewModel.logout();
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    @Override
    public void initViewObservable() {
        viewModel.personInfoEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Reloads the profile on every event, so the person screen gets the latest stored
                // data rather than what initUserInfo read.
                userInfo= (DPageBase<UserInfoBean>) SpUtil.readObject("userInfo","");
                Intent intent = new Intent(getContext(), PersonInfoActivity.class);
                Bundle bundle =new Bundle();
                bundle.putSerializable("userInfo",userInfo);
                // The profile is nested in a Bundle stored as the "bundle" extra, so the receiving
                // screen has to unwrap it in the same two steps.
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });
    }
}
