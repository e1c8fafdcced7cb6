/*
 * Runs the home screen: it lists the user's cloud machines and messages, and drives the path from
 * tapping a machine to streaming its desktop. A tap asks the view model for a queue position, and
 * at zero it requests turn-on. The turn-on result starts a telnet probe; a successful probe puts
 * the IP on a blocking queue read by a background thread, which adds the computer through the
 * bound ComputerManagerService binder. After adding, the fragment pairs on another thread, sending
 * the PIN through the view model, and a loading popup's enter button starts polling for the app
 * list and launches the "Desktop" or "mstsc" app. The flags isConnected, runningPair, pairSuccess
 * and runningPolling, plus currentPC, computerInfo and sBean, are shared across these threads;
 * failures go through addComputerFaild, which resets the popup state on the UI thread.
 */
package com.brivofen.kuka.function.maintable.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.limelight.binding.PlatformBinding;
import com.limelight.binding.crypto.AndroidCryptoProvider;
import com.limelight.computers.ComputerManagerListener;
import com.limelight.computers.ComputerManagerService;
import com.limelight.nvstream.http.ComputerDetails;
import com.limelight.nvstream.http.NvApp;
import com.limelight.nvstream.http.NvHTTP;
import com.limelight.nvstream.http.PairingManager;
import com.limelight.nvstream.jni.MoonBridge;
import com.limelight.preferences.StreamSettings;
import com.limelight.utils.Dialog;
import com.limelight.utils.ServerHelper;
import com.limelight.utils.SpinnerDialog;
import com.limelight.utils.UiHelper;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.brivofen.kuka.data.bean.StartConnectBean;
import com.brivofen.kuka.data.bean.StyemTipBean;
import com.brivofen.kuka.data.bean.TimeCardVosBean;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.databinding.FragmentHomeMainBinding;
import com.brivofen.kuka.function.details.view.TopupCenterActivity;
import com.brivofen.kuka.function.maintable.adapter.HomeDeviceListAdapter;
import com.brivofen.kuka.function.maintable.adapter.MsgHomeAdapter;
import com.brivofen.kuka.function.maintable.model.HomePageViwModel;
import com.brivofen.kuka.function.maintable.model.MainViewModel;
import com.brivofen.kuka.function.pup.BuyPopup;
import com.brivofen.kuka.function.pup.CallMePopup;
import com.brivofen.kuka.function.pup.ExchangePopup;
import com.brivofen.kuka.function.pup.FloatBallCallBack;
import com.brivofen.kuka.function.pup.FloatBallPopup;
import com.brivofen.kuka.function.pup.LoadingPopup;
import com.brivofen.kuka.function.pup.ResetPopup;
import com.brivofen.kuka.function.pup.WaitPopup;
import com.brivofen.kuka.function.widget.OnFloatBallClickListener;
import com.brivofen.kuka.pup.ProgressBarPopupView;
import com.brivofen.kuka.pup.UpdatePopupView;
import com.brivofen.kuka.utils.AddComputerHelper;
import com.brivofen.kuka.utils.AddComputerProgressHandler;
import com.brivofen.kuka.utils.LogUtil;
import com.brivofen.kuka.utils.ProgressDialogUtils;
import com.brivofen.kuka.utils.TelnetTaskHelper;
import com.brivofen.kuka.utils.VersionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements OnRefreshListener so that the pull-down gesture set up in initSfRefresh lands in
 * onRefresh.
 */
public class HomePageFragment extends AppBaseFragment<FragmentHomeMainBinding, HomePageViwModel> implements OnRefreshListener {

    //申请权限
    private Disposable disposable;
    /**
     * Activity-scoped view model shared with sibling fragments; the userTimeEvent observer pushes
     * each remaining-time string into it.
     */
    private MainViewModel mainViewModel;

    /**
     * The factory comes from the hosting activity, so the view model is built with the
     * dependencies AppViewModelFactory supplies rather than through a no-argument constructor.
     */
    @Override
    public HomePageViwModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用空参的构造方法创建
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity());
        return ViewModelProviders.of(this, factory).get(HomePageViwModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so managerBinder, the add thread and
        // the popup fields survive activity recreation.
        setRetainInstance(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh passes the layout itself to getHomeList, while every other caller passes
        // null; the message list is reloaded with the same arguments requestData uses.
        viewModel.getHomeList(refreshLayout);
        viewModel.information(1, 20);
    }

    private final String TAG = HomePageFragment.class.getSimpleName();
    private StartConnectBean sBean;
    private UserInfoBean computerInfo;


    /**
     * Hand-off between the telnet success callback (producer) and the add thread (consumer);
     * take() blocks the consumer until a host arrives.
     */
    private final LinkedBlockingQueue<String> computersToAdd = new LinkedBlockingQueue<>();


    /**
     * Receives what=1 after turn-on and what=2 after the computer is added; all of its pending
     * messages are cleared when adding fails or pairing succeeds.
     */
    private final AddComputerProgressHandler mProgressHandler = new AddComputerProgressHandler(this);
    private ComputerDetails currentPC;                         // 要查看游戏的电脑
    private Thread addComputerThread;                          // 手动添加线程
    /**
     * Set from the added computer's details and compared case-insensitively against every polling
     * update, so only that computer's app list is requested.
     */
    private String uuidString;                                 // 当前电脑UUID
    private boolean runningPolling;                            // 轮询状态标志位
    private boolean inForeground;                              // 判断当前界面是否在前台
    private boolean runningPair;                               // 判断当前电脑的配对状态
    private boolean pairSuccess;                               // 判断电脑是否配对成功
    /**
     * Stays null until onServiceConnected runs and again after onServiceDisconnected; code that
     * reaches the service goes through this reference.
     */
    private ComputerManagerService.ComputerManagerBinder managerBinder; // 获取服务器实例    管理实例

    @Override
    public void initData() {
        inForeground = true;
        // Binding is asynchronous, so managerBinder is still null when this call returns; the add
        // thread starts only once the connection callback fires.
        getContext().bindService(new Intent(this.getContext(), ComputerManagerService.class),
                serviceConnection, Service.BIND_AUTO_CREATE);

        // 配置设置
        initAdapter();
        // initAdapter must run before initreCyclerView, because the recycler views are attached to
        // viewModel.adapter and adapter_msg, which initAdapter creates.
        initSfRefresh();
        initreCyclerView();
        addBtnClickAction();
        requestData();

        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    private void addBtnClickAction() {
        // 限制免费
        binding.llFree.setOnClickListener(v -> showTipsDialog("5月即将开放,敬请期待!"));
        // 福利抽奖
        binding.llWelfare.setOnClickListener(v -> showTipsDialog("5月即将开放,敬请期待!"));


        //　点击购买
        binding.txtBuy.setOnClickListener(v -> showBuyPopView());
        // 点击兑换
        binding.txtExchange.setOnClickListener(v -> {
            // A new popup is created on each click and kept in the field, so
            // exchangeCodeSuccessEvent can dismiss whichever one is showing.
            exchangePopup = new ExchangePopup(getActivity(), code ->
                    viewModel.exchangeCode(code));
            new XPopup.Builder(getContext()).hasShadowBg(true).asCustom(exchangePopup).show();
        });
        //　主机云
        binding.llHomeCloud.setOnClickListener(v -> showTipsDialog("5月即将开放,敬请期待!"));


        // 浮动点击消息
        binding.viewFloatball.setOnFloatBallClickListener(new OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {
                Log.e("wwqq", "点击球");
                //弹出计时运行窗口，传入时间
                viewModel.getRunMachine(true);

            }
        });
        //跳转到设置
        binding.llHomeSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), StreamSettings.class));
            }
        });
    }


    private void showBuyPopView() {

        startActivity(new Intent(getContext(), TopupCenterActivity.class));

    }

    /**
     * Reuses the popup from getOrCreateLoadingPopup, so the same instance stays live until
     * recoverLoadingData drops it; neither an outside touch nor the back key can close it.
     */
    private void showLoadingPopView() {
        XPopup.Builder builder = new XPopup.Builder(getContext()).hasShadowBg(true);
        builder.dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(getOrCreateLoadingPopup())
                .show();

    }


    /**
     * Counts telnet retries after the first failure; it goes back to 0 once three retries have
     * also failed.
     */
    private int currentAttempt = 0; // 当前尝试次数
    /**
     * The port the telnet probe reached; parseIpAddress uses it as the manual port instead of any
     * port in the host string.
     */
    private int successPort = 0; // 连接成功的端口


    @Override
    public void initViewObservable() {
        // 实时时间
        viewModel.userTimeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // The same string goes to the label, to SPUtils under "UserTime", and to the
                // shared MainViewModel, so other fragments see the current value.
                binding.txtTimeRem.setText("剩余时长 " + s);

                // 缓存本地
                SPUtils.getInstance().put("UserTime", "" + s);
                // 上传  利用内部fragment的共享viewModel
                mainViewModel.userTimeEvent.setValue("" + s);


            }
        });
        // 控制球
        viewModel.isShowBall.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty string hides the floating ball; any other text shows it and
                // scrolls that text as its marquee.
                if (!TextUtils.isEmpty(s)) {
                    binding.viewFloatball.setVisibility(View.VISIBLE);

                    binding.viewFloatball.setMarqueeText(s);
                } else {

                    binding.viewFloatball.setVisibility(View.GONE);
                }

            }
        });

        // 气泡小窗
        viewModel.runMachineEvent.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    new XPopup.Builder(getContext())
                            .hasShadowBg(false)
                            .atView(binding.viewFloatball)
                            .asCustom(new FloatBallPopup(getContext(), userInfoBean.getRunTime(), new FloatBallCallBack() {
                                @Override
                                public void openClickListener() {
                                    if (userInfoBean != null) {
                                        // computerInfo must be set before the queue request,
                                        // because refreshWaitPeopleNumEvent later reads it for
                                        // turnOn and for the wait popup's type.
                                        computerInfo = userInfoBean;
                                        //先去轮询接口
                                        viewModel.getQueueNum(userInfoBean.getType());
                                    }
                                }

                                @Override
                                public void closeClickListener() {
                                    viewModel.turnOff();
                                }
                            }))
                            .show();
                }
            }
        });

        // 在开启（点击计算机）请求后点击开启电脑类型  获取开启电脑信息
        viewModel.turnOnSuccessEvent.observe(this, new Observer<StartConnectBean>() {
            @Override
            public void onChanged(StartConnectBean startConnectBean) {
                // Kept in a field because the telnet success callback queues sBean.getWip() and
                // doPair sends sBean.getVmName() with the PIN.
                sBean = startConnectBean;

                //关闭窗口
                Dialog.closeDialogs();

                // 尝试新的连接
                attemptTelnetConnection(sBean.getWip(), sBean.getWtpcport());

                // Starts the progress handler's timing; addComputerFaild and pinSuccess both end
                // it by clearing every pending message.
                mProgressHandler.sendEmptyMessage(1);

                showLoadingPopView();
            }
        });

        //「联系我们」弹窗
        viewModel.clickFeedbackEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                new XPopup.Builder(getContext()).hasShadowBg(true).asCustom(new CallMePopup(getActivity())).show();
            }
        });

        //获取当前版本
        viewModel.getAppVersionEvent.observe(this, appVersionBean -> {
            // Only a version string containing a dot is compared. Dots and V/v are stripped and
            // the rest is read as an integer, e.g. server "V1.2.3" gives 123 and local "1.2.0"
            // gives 120, and since 123 > 120 the update popup is shown.
            if (!appVersionBean.getNewVersion().contains(".")) return;

            int serviceVersion = Integer.valueOf(appVersionBean.getNewVersion().replace(".", "").replace("V", "").replace("v", ""));
            int cuVersion = Integer.valueOf(VersionUtils.getVersionName(requireContext()).replace(".", "").replace("V", "").replace("v", ""));

            Log.e(TAG, "========serviceVersion==" + serviceVersion + "=====cuVersion==" + cuVersion);
            if (serviceVersion > cuVersion) {
                upPupView(appVersionBean);
            }


        });

        //主页-求剩余时间，剩余电池总时长
        viewModel.refreshHeaderInfoSurplusTotalEvent.observe(this, new Observer<List<TimeCardVosBean>>() {
            @Override
            public void onChanged(List<TimeCardVosBean> timeCardVosBeans) {
                // Each card name found sets its flag and saves its remaining duration; if a name
                // appears more than once, the last entry wins. A card type missing from the list,
                // or a null or empty list, stores "--" for that key.
                boolean isFreePeriod = false;
                boolean isLimitPeriod = false;
                boolean zongIsTime = false;
                if (timeCardVosBeans != null && timeCardVosBeans.size() > 0) {
                    //遍历
                    for (int i = 0; i < timeCardVosBeans.size(); i++) {
                        TimeCardVosBean timeBean = timeCardVosBeans.get(i);
                        switch (timeBean.getName()) {
                            case "免费时长":
                                isFreePeriod = true;
                                SPUtils.getInstance().put("freeTime", "" + timeBean.getRemainingDuration());
                                break;
                            case "时长卡":
                                isLimitPeriod = true;
                                SPUtils.getInstance().put("durationCard", "" + timeBean.getRemainingDuration());
                                break;
                            case "周期卡":
                                zongIsTime = true;
                                SPUtils.getInstance().put("periodCard", "" + timeBean.getRemainingDuration());
                                break;
                        }
                    }
                }
                if (!isFreePeriod) SPUtils.getInstance().put("freeTime", "--");
                if (!isLimitPeriod) SPUtils.getInstance().put("durationCard", "--");
                if (!zongIsTime) SPUtils.getInstance().put("periodCard", "--");
            }
        });


        // 渠道号 获取客服二维码
        viewModel.channelNumberEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s != null) {
                    // Getting the buy popup lazily lets the customer-service image be set even
                    // before the popup has ever been shown.
                    getOrCreateBuyPopup().updateImg(s);

                }
            }
        });

        // 返回排队人数
        viewModel.refreshWaitPeopleNumEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // A count of zero means no queue: any wait popup is closed and turnOn is requested
                // for the machine stored in computerInfo. A positive count updates the open wait
                // popup, or opens a new one whose close callback clears waitPop, so the next count
                // creates a fresh popup.
                if (integer == 0) {
                    //开机接口请求
                    showToast("开机中...");
                    if (waitPop != null) {
                        waitPop.dismiss();
                    }
                    viewModel.turnOn(computerInfo);
                } else {
                    // 如果已经有了waitPopup 就走updateWaitUnm(integer)
                    if (waitPop != null) {
                        waitPop.updateWaitUnm(integer);
                    } else {
                        waitPop = new WaitPopup(requireActivity(), integer, viewModel, computerInfo.getType(), () -> waitPop = null);
                        XPopup.Builder builder = new XPopup.Builder(requireContext()).hasShadowBg(true);
                        builder.dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(waitPop)
                                .show();
                    }
                }
            }
        });

        //兑换成功
        viewModel.exchangeCodeSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Reloads the device list with a null layout so the exchanged time shows up, then
                // closes the exchange popup if one exists.
                viewModel.getHomeList(null);

                if (exchangePopup != null) {
                    exchangePopup.dismiss();
                }
            }
        });

        // 关机-网络请求成功
        viewModel.turnOffSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LogUtil.e(TAG, "关机-网络请求成功");
                // After a confirmed shutdown, pairSuccess is cleared, and addComputerFaild shows
                // the message, closes the loading popup and resets its state the same way a failed
                // connect does.
                pairSuccess = false;
                addComputerFaild("设备异常，关机成功");

            }
        });

        //pin 网络请求失败
        viewModel.pinFiledEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LogUtil.e(TAG, "pin 网络请求失败，重新轮询查找匹配主机.方法执行中......");

            }
        });
        //pin 网络请求成功
        viewModel.pinSuccessEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtil.e(TAG, "pin 网络请求成功，开始和电脑配对......");

            }
        });

    }


    //更新弹窗
    private void upPupView(AppVersionBean appVersionBean) {


        // The update popup's confirm callback opens a second popup that downloads from
        // getApkUrl(); that one can't be closed by an outside touch but can be closed with back.
        new XPopup.Builder(requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new UpdatePopupView(requireActivity(), appVersionBean, () -> new XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asCustom(new ProgressBarPopupView(requireActivity(), appVersionBean.getApkUrl())).show()))
                .show();
    }


    //轮询处理  添加线程  不停的删除或启动 轮询处理
    private void startAddThread() {
        // Consumer loop: each host taken from computersToAdd is added synchronously by doAddPc. An
        // interrupt from joinAddThread, raised while blocked in take(), ends the loop.
        addComputerThread = new Thread() {
            @Override
            public void run() {
                while (!isInterrupted()) {
                    try {
                        //记录添加的电脑的ip
                        String computer = computersToAdd.take();
                        if (computer != null) {
                            doAddPc(computer);
                        }
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        };
        addComputerThread.setName("UI - AddComputerManually");
        addComputerThread.start();
    }
    /**
     * Interrupts the add thread and waits for it to end, so no doAddPc call is still using
     * managerBinder after the service is disconnected or unbound.
     */
    private void joinAddThread() {
        if (addComputerThread != null) {
            // 中断线程并等待线程完成工作
            addComputerThread.interrupt();
            try {
                addComputerThread.join();
            } catch (InterruptedException e) {
                // 处理中断异常,例如重新设置中断标志位
                e.printStackTrace(); // 输出堆栈信息，帮助调试
                Thread.currentThread().interrupt(); // 重新设置中断标志位
            }
            addComputerThread = null;
        }
    }

    private boolean isConnected = false;

    private void attemptTelnetConnection(String ip, String port) {
        // The port field must contain '#' and the port comes after the first one, e.g. "abc#5000"
        // gives 5000; a value without '#' throws ArrayIndexOutOfBoundsException, and a non-numeric
        // part throws NumberFormatException.
        int portInt = Integer.parseInt(port.split("#")[1]);
        attemptTelnetConnectionToPort(ip, portInt);
    }


    private void attemptTelnetConnectionToPort(String ip, int port) {
        // 如果已经连接成功，则直接返回
        if (isConnected) {
            return;
        }
        // 直接创建并启动新的AsyncTask
        new TelnetTaskHelper(new TelnetTaskHelper.TelnetConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                isConnected = true;
                successPort = port;
                //socket连接成功之后向computersToAdd里插入ip信息
                computersToAdd.add(sBean.getWip());

            }

            @Override
            public void onConnectionFailed(String error) {
                isConnected = false;
                // 如果尝试次数小于3，则继续尝试
                if (currentAttempt < 3) {
                    currentAttempt++;
                    attemptTelnetConnectionToPort(ip, port);
                } else {
                    currentAttempt = 0;
                    new Thread(() -> handleFailedConnection()).start();
                }
            }
        }).execute(ip, String.valueOf(port));
    }


    //执行添加 添加电脑
    private void doAddPc(String host) {
        // Runs on the add thread. The two flags pick the error message, and ret records whether
        // the service accepted the computer.
        boolean ret;
        boolean wrongSiteLocal = false;
        boolean invalidInput = false;
        try {
            ComputerDetails details = parseIpAddress(host);
            if (details != null) {
                ret = tryAddComputer(details);
                if (!ret) {
                    // Only after a failed add is the host checked for being a site-local address
                    // on the wrong subnet, which selects a more specific message.
                    wrongSiteLocal = AddComputerHelper.isWrongSubnetSiteLocalAddress(host);
                }
            } else {
                invalidInput = true;
                ret = false;
            }
        } catch (IllegalArgumentException e) {
            invalidInput = true;
            e.printStackTrace();
            ret = false;
        } catch (InterruptedException e) {
            // joinAddThread stops the add thread: the add is dropped and the thread ends.
            Thread.currentThread().interrupt();
            // An interrupt while adding drops this host and reports nothing, and the restored
            // interrupt flag makes the add loop stop.
            return;
        }
        handleConnectionResult(ret, wrongSiteLocal, invalidInput);
    }

    //处理ip连接，返回uri
    private ComputerDetails parseIpAddress(String host) throws IllegalArgumentException {
        // Only the host part of the parsed URI is kept; a null URI or an empty host returns null,
        // which doAddPc treats as invalid input.
        final URI uri = AddComputerHelper.parseRawUserInputToUri(host);
        if (uri != null && uri.getHost() != null && !uri.getHost().isEmpty()) {
            LogUtil.e(TAG, "当前添加的设备外网IP地址为：" + uri.getHost() + "\t端口为：" + successPort);
            ComputerDetails details = new ComputerDetails();
            details.manualAddress = new ComputerDetails.AddressTuple(uri.getHost(), successPort);
            return details;
        }
        return null;
    }

    private boolean tryAddComputer(ComputerDetails details) throws InterruptedException {
        boolean ret;
        // Blocks on the calling add thread until the service finishes the add; on success the
        // details become currentPC, and their uuid is kept for matching polling updates.
        ret = managerBinder.addComputerBlocking(details);
        if (ret) {
            currentPC = details;
            uuidString = details.uuid;
            LogUtil.e(TAG, "添加电脑成功~" + details.manualAddress);
        }
        return ret;
    }

    //处理连接错误
    private void handleConnectionResult(boolean success, boolean wrongSiteLocal, boolean invalidInput) {
        // Checks run in a fixed order: invalid input, then wrong subnet, then a plain failure, and
        // only then success, which leads to pairing.
        if (invalidInput) {
            // 输入IP错误
            addComputerFaild("连接错误,无法解析电脑的IP地址，请确保IP地址输入无误。");
        } else if (wrongSiteLocal) {
            // 本地IP错误
            addComputerFaild("连接错误,该地址似乎不正确。 您必须使用路由器的公共IP地址通过Internet进行串流。");
        } else if (!success) {
            // 连接失败
            handleFailedConnection();
        } else {
            // 连接成功
            onConnectionSuccess();
        }
    }

    private void handleFailedConnection() {
        // A result that is neither inconclusive nor 0 means the device's own network blocked the
        // tested ports; any other result gives the generic firewall message.
        int portTestResult = MoonBridge.testClientConnectivity("android.conntest.moonlight-stream.org", 443, MoonBridge.ML_PORT_FLAG_TCP_47984 | MoonBridge.ML_PORT_FLAG_TCP_47989);
        String errorMessage;
        if (portTestResult != MoonBridge.ML_TEST_RESULT_INCONCLUSIVE && portTestResult != 0) {
            errorMessage = "您设备当前的网络连接拦截了连接。连接到该网络时可能无法通过互联网串流。";
        } else {
            errorMessage = "无法连接至指定电脑。请确保所需端口没有被防火墙阻止。";
        }
        addComputerFaild(errorMessage);
    }

    private void onConnectionSuccess() {
        // Switches to the UI thread to send progress message 2, then starts pairing, which starts
        // its own background thread.
        getActivity().runOnUiThread(() -> {
            LogUtil.e(TAG, "成功添加电脑");
            mProgressHandler.sendEmptyMessage(2);
            // 配对
            doPair();
        });
    }

    /**
     * Callers include the add thread and the telnet failure thread, so the toast and popup cleanup
     * are posted to the UI thread.
     */
    private void addComputerFaild(final String errorMsg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // 弹窗 关闭
                Dialog.closeDialogs();

                Toast.makeText(HomePageFragment.this.getContext(), errorMsg, Toast.LENGTH_LONG).show();
                // 连接失败处理
                getOrCreateLoadingPopup().dismiss();
                // 还原相关状态
                recoverLoadingData();
                // 取消进度显示计时
                mProgressHandler.removeCallbacksAndMessages(null);

            }
        });
    }

    //关机  『并手动退出』
    private void closeComputer() {
        // The missing-service toast does not stop the method; the quit confirmation still appears,
        // and confirming it calls turnOff.
        if (managerBinder == null) {
            Toast.makeText(HomePageFragment.this.getContext(), getResources().getString(R.string.error_manager_not_running), Toast.LENGTH_LONG).show();
        }
        UiHelper.displayQuitConfirmationDialog(getActivity(), new Runnable() {
            @Override
            public void run() {
                viewModel.turnOff();
            }
        }, null);

    }


    //进入与电脑配对状态
    private void doPair() {
        // The guard is set before the availability check and cleared on every exit: right away
        // when the computer is unavailable, otherwise on the UI thread after the pairing thread
        // finishes.
        if (runningPair) {
            LogUtil.e(TAG, "正在配对，不可重复配对...");
            return;
        }
        runningPair = true;

        if (!isComputerAvailableForPairing(currentPC)) {
            runningPair = false;
            return;
        }
        new Thread(() -> {
            boolean success = false;
            String message = null;
            try {

                // 停止轮询，以免干扰配对。
                stopComputerUpdates(false);

                // 尝试与服务器配对
                NvHTTP httpConn = new NvHTTP(ServerHelper.getCurrentAddressFromComputer(currentPC), currentPC.httpsPort, managerBinder.getUniqueId(), currentPC.serverCert, PlatformBinding.getCryptoProvider(getContext()));

                // A computer that is already paired counts as success with no message, and no PIN
                // is sent.
                if (httpConn.getPairState() == PairingManager.PairState.PAIRED) {
                    // 已配对，不弹提示
                    message = null;
                    success = true;
                } else {
                    final String pinStr = PairingManager.generatePinString();
                    // A fixed PIN string is used unless the machine's check string contains
                    // "sunshine", in which case the freshly generated PIN is used. The same string
                    // is sent through the view model and then passed to pair().
                    String cmpStr = "6666";
                    if (computerInfo.getCheck().contains("sunshine"))
                        cmpStr = pinStr; //如果是sunshine使用生成的Pin配对密码
                    // 向云服务器发送PIN
                    viewModel.moonlight("YOUR_SERVICE_KEY", cmpStr, "cmp", sBean.getVmName());

                    PairingManager pm = httpConn.getPairingManager();

                    PairingManager.PairState pairState = pm.pair(httpConn.getServerInfo(true), cmpStr);
                    // The pair result is stored on currentPC. PIN_WRONG, FAILED (split by whether
                    // a game is running) and ALREADY_IN_PROGRESS each pick a message. PAIRED
                    // stores the new server certificate on the service's copy and invalidates its
                    // state. Any other state leaves both message and success unset.
                    currentPC.pairState = pairState;
                    if (pairState == PairingManager.PairState.PIN_WRONG) {
                        message = getResources().getString(R.string.pair_incorrect_pin);
                    } else if (pairState == PairingManager.PairState.FAILED) {
                        if (currentPC.runningGameId != 0) {
                            message = getResources().getString(R.string.pair_pc_ingame);
                        } else {
                            message = getResources().getString(R.string.pair_fail);
                        }
                    } else if (pairState == PairingManager.PairState.ALREADY_IN_PROGRESS) {
                        message = getResources().getString(R.string.pair_already_in_progress);
                    } else if (pairState == PairingManager.PairState.PAIRED) {

                        managerBinder.getComputer(currentPC.uuid).serverCert = pm.getPairedCert();
                        managerBinder.invalidateStateForComputer(currentPC.uuid);
                        success = true;

                    }
                }
            } catch (UnknownHostException e) {
                message = getResources().getString(R.string.error_unknown_host);
            } catch (FileNotFoundException e) {
                message = getResources().getString(R.string.error_404);
            } catch (XmlPullParserException | IOException e) {
                message = e.getMessage();
                e.printStackTrace();
            }


            Dialog.closeDialogs();

            // Copied into final locals so the anonymous Runnable can capture them.
            String toastMessage = message;
            boolean toastSuccess = success;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (toastMessage != null) {

                        // 配对失败弹窗
                        UiHelper.displayPairFailedDialog(getActivity(), toastMessage, new Runnable() {
                            @Override
                            public void run() {
                                //配对失败发送关机
                                viewModel.turnOff();
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }

                    // Cleared only after any failure dialog is shown, so a new pairing can't begin
                    // while this result is still being handled.
                    runningPair = false;
                    if (toastSuccess) {
                        pairSuccess = true;
                        Log.d(TAG, "电脑配对成功，此时的电脑端口为：" + currentPC.activeAddress + "\t电脑配对状态：" + currentPC.pairState);

                        pinSuccess();
                    }
                }
            });
        }).start();
    }

    /**
     * Needs the computer to be non-offline with an active address, and needs the service to be
     * bound; each failure shows its own toast.
     */
    private boolean isComputerAvailableForPairing(ComputerDetails computer) {
        if (computer.state == ComputerDetails.State.OFFLINE ||
                computer.activeAddress == null) {
            showToast(getResources().getString(R.string.pair_pc_offline));
            return false;
        }
        if (managerBinder == null) {
            showToast(getResources().getString(R.string.error_manager_not_running));
            return false;
        }
        showToast(getResources().getString(R.string.pairing));
        return true;

    }

    /**
     * Posts to the UI thread, so it can be called from the pairing and polling threads.
     */
    private void showToast(String text) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(HomePageFragment.this.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //配对成功处理
    void pinSuccess() {
        // Acts only when pairSuccess is set. It stops the progress timing and polling, then
        // switches the loading popup to its success state, whose enter button later calls
        // startAppListUpdates.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Dialog.closeDialogs();
                LogUtil.e(TAG, "pinSuccess--显示操作按钮---方法执行中...");


                // 如果配对成功
                if (pairSuccess) {
                    // 取消计时
                    mProgressHandler.removeCallbacksAndMessages(null);
                    // 计时结束 停止轮询
                    managerBinder.stopPolling();

                    getOrCreateLoadingPopup().startSuccess();

                }
            }
        });
    }

    private void startAppListUpdates() {
        showToast("启动资源中...");

        startComputerPoller();
    }

    private void startComputerPoller() {
        // Polling needs both a bound service and a foreground screen; otherwise dialogs are closed
        // and only a toast is shown.
        if (managerBinder == null || !inForeground) {
            Dialog.closeDialogs();
            showToast("返回");
            return;
        }

        runningPolling = true;

        managerBinder.startPolling(new ComputerManagerListener() {
            @Override
            public void notifyComputerUpdated(final ComputerDetails details) {
                // 查询本机发送的UUID和轮询的一致，且电脑在线和已经配对
                if (details.uuid.equalsIgnoreCase(uuidString) && details.state == ComputerDetails.State.ONLINE && details.pairState == PairingManager.PairState.PAIRED) {
                    Log.d(TAG, "轮询电脑：" + details.activeAddress + "\t配对状态：" + details.pairState + "\t在线状态：" + details.state);
                    managerBinder.lookUpAppList(details);   //   发送查找出当前电脑游戏列表请求
                } else {
                    LogUtil.e(TAG, "电脑状态异常");
                }
            }

            @Override
            public void notifyComputerFindAppList(ComputerDetails details) {

                try {
                    // 有APP列表
                    if (details.rawAppList != null) {
                        LogUtil.e(TAG, "找到游戏列表");
                        // The raw XML app list is parsed with NvHTTP; a parse or IO error is
                        // printed and the list is not acted on.
                        List<NvApp> applist = NvHTTP.getAppListByReader(new StringReader(details.rawAppList));
                        updateUiWithAppList(applist);
                    } else {
                        LogUtil.e(TAG, "游戏列表为空");
                    }
                } catch (XmlPullParserException | IOException e) {
                    e.printStackTrace();
                }
            }

        });


    }

    /**
     * isConnected is cleared before the early returns, so it is reset even when the service is
     * unbound or polling never started. Passing true would also block until polling stops; every
     * caller here passes false.
     */
    private void stopComputerUpdates(boolean wait) {
        isConnected = false;
        if (managerBinder == null) {
            return;
        }

        if (!runningPolling) {
            return;
        }

        Log.i(TAG, "停止轮询APP");
        managerBinder.stopPolling();

        if (wait) {
            managerBinder.waitForPollingStopped();
        }

        runningPolling = false;
    }

    //拿到APP列表
    private void updateUiWithAppList(List<NvApp> applist) {
        //关闭轮询
        LogUtil.e(TAG, "updateUiWithAppList" + applist);
        // Polling stops as soon as a list arrives. doStart is then called for each app in the list
        // named "Desktop" or "mstsc".
        stopComputerUpdates(false);
        for (NvApp app : applist) {
            if ("Desktop".equals(app.getAppName()) || "mstsc".equals(app.getAppName())) {
                //串流
                stopComputerUpdates(false);
                Dialog.closeDialogs();
                ProgressDialogUtils.hideProgressDialog();
                LogUtil.e(TAG, "进入桌面");
                ServerHelper.doStart(getActivity(), app, currentPC, managerBinder);
            }
        }

    }


    @Override
    public void onStop() {

        // Closes every kind of dialog this screen may have left open when it stops being visible.
        super.onStop();
        Dialog.closeDialogs();
        SpinnerDialog.closeDialogs(getActivity());
        ProgressDialogUtils.hideProgressDialog();
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_main;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds and joins the add thread only when a binder was received; if the service never
        // connected, neither step runs.
        if (managerBinder != null) {
            joinAddThread();    //停止添加线程
            getContext().unbindService(serviceConnection);  //解绑
        }

        // Releases the permission request subscription created by the browser dialog.
        if (disposable != null) disposable.dispose();

    }

    @Override
    public void onResume() {
        super.onResume();
        // 警告用户一旦应用崩溃，我们的应用就不能正常支持
        UiHelper.showDecoderCrashDialog(getActivity());
        inForeground = true;

        // 重置 isConnected 为 false
        isConnected = false;
        Log.e("wwqq", "返回首页");

        // Each resume schedules one message 109 after 2000 ms; the handler then refreshes the
        // running machine and the device list.
        handler.sendEmptyMessageDelayed(109, 2000);


    }


    @Override
    public void onPause() {
        super.onPause();
        // Polling stops whenever the screen pauses; onPause does not change inForeground.
        stopComputerUpdates(false);
    }


    //关机弹窗配置
    public LoadingPopup getOrCreateLoadingPopup() {
        if (loadingPopup == null) {
            loadingPopup = new LoadingPopup(getActivity(), new LoadingPopup.OnBtnClick() {
                @Override
                public void onCloseClick() {
                    LogUtil.e(TAG, "点击了关机按钮");
                    recoverLoadingData();
                    // 关机
                    closeComputer();

                }

                @Override
                public void onEnterClick() {
                    LogUtil.e(TAG, "点击了进入按钮");
                    recoverLoadingData();
                    // 进入
                    startAppListUpdates();
                }
            });
        }
        return loadingPopup;
    }

    //恢复数据
    private void recoverLoadingData() {
        // 异常恢复pair
        progress_time = 1.0f;   //倒计时轮询 进度条
        loadingPopup = null;
        pairSuccess = false;    //pin成功 标志位
    }

    //购买信息弹窗配置
    public BuyPopup getOrCreateBuyPopup() {
        if (buyPopup == null) {
            buyPopup = new BuyPopup(getActivity());
        }
        return buyPopup;
    }

    //关机弹窗
    private LoadingPopup loadingPopup;
    //购买窗口弹窗
    private BuyPopup buyPopup;
    //兑换弹窗
    private ExchangePopup exchangePopup;
    //等待面板
    private WaitPopup waitPop;
    public float progress_time = 1.0f;

    /**
     * Zero means no machine has been opened yet; otherwise it holds the type of the last machine
     * tapped.
     */
    private int currentType;    //电脑类型

    private void initAdapter() {

        //设备类
        viewModel.adapter = new HomeDeviceListAdapter(getContext(), new ArrayList<>(), new HomeDeviceListAdapter.OnItemOclickListeren() {
            @Override
            public void itemOpenclick(UserInfoBean computerInfo1) {
                // 检查是否购买该种类型机器
                if (computerInfo1 == null) {
                    showBuyPopView();
                    return;
                }
                // 第一次进入值设为0
                if (currentType == 0) {
                    currentType = computerInfo1.getType();
                }
                // 类型不一致 且电脑不为空
                if (currentType != computerInfo1.getType() && currentPC != null) {
                    managerBinder.removeComputer(currentPC);
                }
                currentType = computerInfo1.getType();
                // Only purchased machines enter the queue flow; others open the purchase screen.
                if (computerInfo1.isPurchase()) {
                    computerInfo = computerInfo1;

                    //先去轮询接口
                    viewModel.getQueueNum(computerInfo1.getType());

                } else {
                    showBuyPopView();
                }


            }

            @Override
            public void itemResetclick(UserInfoBean computerInfo) {
                // Confirming the reset popup calls viewModel.reset(); this callback does not pass
                // the tapped item on.
                new XPopup.Builder(getContext()).hasShadowBg(true).asCustom(new ResetPopup(getContext(), () -> viewModel.reset())).show();
            }

            @Override
            public void itemTurnOFFclick(UserInfoBean computerInfo) {
                // 点击关机
                viewModel.turnOff();
            }
        });


        //消息通知类
        viewModel.adapter_msg = new MsgHomeAdapter(getContext(), new MsgHomeAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(StyemTipBean styemTips) {

                // A message with a non-empty file URL offers a download and view; an empty or null
                // URL only shows a toast.
                if (!TextUtils.isEmpty(styemTips.getFileUrl())) {


                    showTipsDialogToBrowser("将前往浏览器中查看,是否确定?", styemTips.getFileUrl());
                } else {

                    ToastUtils.showShort("此链接数据异常");
                }


            }
        });

    }


    /**
     * On connect, the binder is stored, the add thread starts, and the client certificate is
     * fetched through AndroidCryptoProvider. On disconnect, the thread is joined before the binder
     * is cleared.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "启动service成功");
            managerBinder = ((ComputerManagerService.ComputerManagerBinder) service);
            startAddThread();   //启动添加线程
            //取得客户端证书
            new AndroidCryptoProvider(getContext()).getClientCertificate();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "service失去连接");
            joinAddThread();    //停止添加线程
            managerBinder = null;
        }
    };

    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment. Only message
     * 109 is handled; it refreshes the running machine with false and reloads the device list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 109) {

                viewModel.getRunMachine(false);
                //电脑列表
                viewModel.getHomeList(null);
            }
        }
    };


    /**
     * Downloads the URL with OkHttp asynchronously. A failure is ignored. A success writes the
     * body in 4096-byte chunks to fileName under the app's private KuKa directory, then opens the
     * file from the OkHttp callback thread.
     */
    private void startBrowser(String url, String fileName) {
        File appDir = new File(getActivity().getFilesDir(), "KuKa");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 保存HTML文件到本地
                    File file = new File(getActivity().getFilesDir() + "/KuKa", fileName);
                    FileOutputStream fos = new FileOutputStream(file);
                    InputStream inputStream = response.body().byteStream();
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }
                    fos.flush();
                    fos.close();
                    inputStream.close();

                    // 打开文件
                    openHTMLFile(file);
                }
            }
        });

    }

    private void openHTMLFile(File file) {
        // The authority given must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException; the read grant lets the viewer open the app-private
        // file.
        Uri uri = FileProvider.getUriForFile(getActivity(), "com.example.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "text/html");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    //刷新模块
    private void initSfRefresh() {
        // Load-more is turned off, so the only gesture is pull-down, which calls onRefresh.
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.sfRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.sfRefresh.setOnRefreshListener(this);
        //不开启加载
        binding.sfRefresh.setEnableLoadMore(false);

    }

    //recyClerView模块
    private void initreCyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(viewModel.adapter);


        LinearLayoutManager manager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewMsgs.setLayoutManager(manager2);
        // Nested scrolling is off so the message list scrolls with its parent rather than on its
        // own.
        binding.recyclerViewMsgs.setNestedScrollingEnabled(false);
        binding.recyclerViewMsgs.setAdapter(viewModel.adapter_msg);


    }

    //请求网络数据
    private void requestData() {

        // 获取最新版本
        viewModel.getAppVersion();

        // 电脑列表
        viewModel.getHomeList(null);
        // 购买渠道号
        viewModel.getChannelNumber();
        // 消息通知列表
        viewModel.information(1, 20);


    }

    //提示弹窗
    private void showTipsDialog(String msg) {

        // A plain notice with one button that only closes the dialog.
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage(msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();

    }

    //浏览器查看弹窗
    private void showTipsDialogToBrowser(String msg, String url) {

        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage(msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                //申请权限
                disposable = new RxPermissions(getActivity())
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {

                                startBrowser(url, System.currentTimeMillis() + ".html");
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        });

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        }).create().show();
    }
}
