/*
 * Backs the home page, where most methods make one call on the inherited api object. Each call
 * passes a progress consumer, a success consumer, an error consumer and actionConsumer. Success
 * consumers branch on status 200, and the other statuses mostly show the server message as a
 * toast. Results reach the view in two ways: through the adapter and adapter_msg fields, which are
 * never assigned here and must be set by the view before getHomeList or information responses
 * arrive, and through SingleLiveEvent fields the view observes for one-shot reactions. The order
 * list flows from getHomeList through refrsh into adapter. Machine state flows from getRunMachine,
 * turnOn and turnOff into isShowBall, runMachineEvent, turnOnSuccessEvent and turnOffSuccessEvent.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.limelight.utils.StrSplitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppConfigInfo;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.brivofen.kuka.data.bean.ChannelNumberBean;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.MoonlightBean;
import com.brivofen.kuka.data.bean.QueueNumBean;
import com.brivofen.kuka.data.bean.RunMachineBean;
import com.brivofen.kuka.data.bean.SPageBase;
import com.brivofen.kuka.data.bean.StartConnectBean;
import com.brivofen.kuka.data.bean.TimeCardVosBean;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.details.view.MsgCenterActivity;
import com.brivofen.kuka.function.maintable.adapter.HomeDeviceListAdapter;
import com.brivofen.kuka.function.maintable.adapter.MsgHomeAdapter;
import com.brivofen.kuka.utils.LoadingDialogHelper;
import com.brivofen.kuka.utils.LogUtil;
import com.brivofen.kuka.utils.SpUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomePageViwModel extends AppViewMode<AppRepository> {
    private final Context context;
    public HomeDeviceListAdapter adapter;
    public MsgHomeAdapter adapter_msg;
    /**
     * These are SingleLiveEvent fields so that a dialog or navigation triggered by a value is not
     * replayed when an observer reattaches.
     */
    public SingleLiveEvent<StartConnectBean> turnOnSuccessEvent=new SingleLiveEvent<>();//开机成功刷新服务器信息事件
    /**
     * Fired in two cases: when refrsh receives an empty list, and when getHomeList gets a non-200
     * status.
     */
    public SingleLiveEvent<Void> emptyEvent=new SingleLiveEvent();//无机器了
    public SingleLiveEvent<Void> clickFeedbackEvent=new SingleLiveEvent();//点击了反馈
    public SingleLiveEvent<List<TimeCardVosBean>>   refreshHeaderInfoSurplusTotalEvent=new SingleLiveEvent();//刷新头部套餐信息
    public SingleLiveEvent<String>   pinSuccessEvent=new SingleLiveEvent();//pin码确认成功
    public SingleLiveEvent<Void>   pinFiledEvent=new SingleLiveEvent();//pin码确认失败
    public SingleLiveEvent<Void>   turnOffSuccessEvent=new SingleLiveEvent();//关机成功
    public SingleLiveEvent<Void>   compensateSuccessEvent=new SingleLiveEvent();//补偿成功
    public SingleLiveEvent<String>   channelNumberEvent=new SingleLiveEvent();//根据渠道号获取
    public SingleLiveEvent<UserInfoBean> runMachineEvent=new SingleLiveEvent();//是否断线可以重连的弹窗
    /**
     * A non-null string means show the floating ball and null means hide it. It is written by
     * getRunMachine and by a successful turnOff.
     */
    public SingleLiveEvent<String> isShowBall=new SingleLiveEvent<>();//显示小球
    public SingleLiveEvent<String> userTimeEvent=new SingleLiveEvent<>();//显示用户剩余时长
    public BindingCommand tipOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("CloudComputingViwModel", "点击了消息");
            startActivity(MsgCenterActivity.class);
        }
    });

    /**
     * Only raises clickFeedbackEvent; the view decides what a feedback click does.
     */
    public BindingCommand feedbackOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            clickFeedbackEvent.call();
            LogUtil.e("CloudComputingViwModel", "点击了网络反馈");
        }
    });
    public SingleLiveEvent<AppVersionBean> getAppVersionEvent=new SingleLiveEvent<>();
    /**
     * Carries the queue count from getQueueNum, which delivers it with postValue rather than
     * setValue.
     */
    public SingleLiveEvent<Integer>refreshWaitPeopleNumEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<Void> exchangeCodeSuccessEvent=new SingleLiveEvent<>();//兑换码成功
    public HomePageViwModel(@NonNull Context application, AppRepository model) {
        super(application, model);
        this.context=application;
    }

    //获取消息中心数据
    public void  information(int pageNum,int pageSize){
        // On status 200 the page list replaces adapter_msg's data. getData() is dereferenced
        // without a null check, so a 200 response must carry data.
        api.getMyNotice( pageNum, pageSize,noprogressConsumer, new Consumer<UserOrderInfo<SPageBase>>() {
            @Override
            public void accept(UserOrderInfo<SPageBase> pageBaseCustomersResponse) throws Exception {

                if (pageBaseCustomersResponse.getStatus()==200){
                    adapter_msg.setData(pageBaseCustomersResponse.getData().getList());
                }else {
                    ToastUtils.showShort(pageBaseCustomersResponse.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("MsgCenterViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }
    //检测设备运行状态
    public void getRunMachine(boolean showTip) {
        // Shows the ball when a machine is running; showTip additionally asks the view to offer a
        // reconnect.
        api.getRunMachine(progressConsumer, new Consumer<UserOrderInfo<RunMachineBean>>() {
            @Override
            public void accept(UserOrderInfo<RunMachineBean> runMachineBeanUserOrderInfo) throws Exception {
                if (runMachineBeanUserOrderInfo.getStatus()==200) {
                    // A machine counts as running only when data is present and its runtime string
                    // is non-empty. For example, a runtime of "" leaves the ball hidden.
                    if (runMachineBeanUserOrderInfo.getData() != null && !TextUtils.isEmpty(runMachineBeanUserOrderInfo.getData().getRuntime())) {
                        //显示小球
                        isShowBall.setValue("正在运行");
                        if(showTip){
                            //重新连接提示
                            RunMachineBean rln=runMachineBeanUserOrderInfo.getData();
                            // Copies the running machine's ids, GPU fields, check flag and runtime
                            // into a UserInfoBean, the same type turnOn accepts, and hands it to
                            // the reconnect prompt.
                            UserInfoBean userInfoBean=new UserInfoBean(rln.getGoodsId(),rln.getGpuName(),rln.getGpuType()
                                    ,rln.getOrderInfoId(),rln.getType(),rln.getUserId());
                            userInfoBean.setCheck(rln.getCheck());
                            userInfoBean.setRunTime(rln.getRuntime());
                            runMachineEvent.setValue(userInfoBean);
                        }
                    }else{
                        //不显示小球
                        isShowBall.setValue(null);
                    }
                } else {
                    ToastUtils.showShort(runMachineBeanUserOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            // On failure nothing is shown and isShowBall keeps its previous value.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, actionConsumer);
    }


    public void  turnOn(UserInfoBean info){
        api.turnOn(info.getGoodsId(),info.getGpuName(),info.getGpuType(),info.getId(),info.getType(),info.getUserId(),noprogressConsumer, new Consumer<UserOrderInfo<StartConnectBean>>() {
            @Override
            public void accept(UserOrderInfo<StartConnectBean> startConnectBeanCustomersResponse) throws Exception {
                int status= startConnectBeanCustomersResponse.getStatus();
                // dismissDialog runs before the status check, so the base dialog closes for every
                // response.
                dismissDialog();
                if (status==200){
                    LogUtil.e("开机请求成功","当前开机的设备：item"+info.getGpuName());
                    StartConnectBean beanData=startConnectBeanCustomersResponse.getData();
                    if (beanData!=null){
                        // The four port values go to StrSplitUtils before the event fires, so
                        // anything an observer starts in response runs after the port exchange.
                        StrSplitUtils.getInstance().exchangeOldPortsWithNewPorts(beanData.getNtpcport(),beanData.getWtpcport(),beanData.getNudpport(),beanData.getWudpport());
                        turnOnSuccessEvent.setValue(beanData);
                    }
                }else {
                    // On failure the LoadingDialogHelper dialog is also closed, in addition to the
                    // base dialog closed above.
                    LoadingDialogHelper.dismissDialog();
                    ToastUtils.showLong(startConnectBeanCustomersResponse.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("turnOn", "turnOn---throwable:" + throwable.getMessage());
                dismissDialog();
                LoadingDialogHelper.dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer );
    }
    //获取任务列表
    public void getHomeList(RefreshLayout refreshLayout){
        api.userOrderInfo(progressConsumer, new Consumer<UserOrderInfo<DPageBase<UserInfoBean>>>() {
            @Override
            public void accept(UserOrderInfo<DPageBase<UserInfoBean>> homeInfoBeanCustomersResponse) throws Exception {
                if (homeInfoBeanCustomersResponse.getStatus()==200){
                    if (homeInfoBeanCustomersResponse.getData()!=null){
                        LogUtil.d("userOrderInfo","更新数据");
                        // The user id from the response is saved under "userID" on every
                        // successful load with data.
                        SpUtil.writeString("userID",homeInfoBeanCustomersResponse.getData().getId());
                        // With a refresh layout the list goes through refrsh, which also ends the
                        // refresh and handles an empty list. Without one the adapter is set
                        // directly and an empty list fires no emptyEvent.
                        if (refreshLayout!=null){
                            LogUtil.d("userOrderInfo","refreshLayout = null");
                            refrsh(refreshLayout,homeInfoBeanCustomersResponse.getData().getOrderInfoVos());
                        }else {
                            adapter.setData(homeInfoBeanCustomersResponse.getData().getOrderInfoVos());
                        }
                        //用户剩余时长
                        userTimeEvent.setValue(homeInfoBeanCustomersResponse.getData().getSurplusTotal());
                        //刷新头部
                        refreshHeaderInfoSurplusTotalEvent.setValue(  homeInfoBeanCustomersResponse.getData().getTimeCardVos());
                    }
                    
                }else {
                    // A failed status is treated like an empty list, and the pull-to-refresh is
                    // ended as failed so the spinner stops.
                    emptyEvent.call();
                    ToastUtils.showShort(homeInfoBeanCustomersResponse.getMessage());
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh(false);
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("userOrderInfo", "userOrderInfo---throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
                // finishRefresh(false) marks the refresh as failed instead of leaving the spinner
                // running.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh(false);
                }
            }
        }, actionConsumer );
    }


    //首页刷新页面
    public void refrsh(RefreshLayout refreshLayout, List<UserInfoBean> list){

           // list must be non-null because size() is called on it. The refresh finishes before the
           // empty check, so the spinner stops in both outcomes.
           adapter.setData(list);
            if (refreshLayout!=null){
                refreshLayout.finishRefresh();
            }
            // For example, an empty list fires emptyEvent and blocks further load-more. A list of
            // three rows calls resetNoMoreData, so an earlier no-more state does not block later
            // loading.
            if(list.size()<=0){
                //服务器都被用完了
                emptyEvent.call();
                if (refreshLayout!=null){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else {
                if (refreshLayout!=null){
                    refreshLayout.resetNoMoreData();
                }
            }


    }
    //重置重试
    public void reset(){
        // Only a toast reports the result; no event or state changes here.
        api.reset(progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo appConfigInfo) throws Exception {
                if (appConfigInfo.getStatus()==200){
                    ToastUtils.showLong("重置成功！");
                }else {
                    ToastUtils.showShort(appConfigInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        } ,actionConsumer);
    }

    //获取app版本信息
    public void getAppVersion(){
        // postValue hands the value over to the main thread, unlike the setValue calls elsewhere.
        // Errors only log and close the dialog, with no toast.
        api.getAppVersion(progressConsumer, new Consumer<UserOrderInfo<AppVersionBean>>() {
            @Override
            public void accept(UserOrderInfo<AppVersionBean> stringCustomersResponse) throws Exception {
                if (stringCustomersResponse.getStatus()==200){
                    Log.e("aa","--------获取版本成功");
                    getAppVersionEvent.postValue(stringCustomersResponse.getData());
                }else {
                    ToastUtils.showShort(stringCustomersResponse.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
                dismissDialog();
            }
        } ,actionConsumer);
    }
    //获取排队人数
    public void getQueueNum(int configType){
        // configType is passed through unchanged, and the returned count is posted to
        // refreshWaitPeopleNumEvent.
        api.getQueueNum(configType, progressConsumer, new Consumer<QueueNumBean>() {
            @Override
            public void accept(QueueNumBean stringCustomersResponse) throws Exception {
                if (stringCustomersResponse.getStatus()==200){
                    Log.e("aa","--------获取排队信息成功");
                    refreshWaitPeopleNumEvent.postValue(stringCustomersResponse.getData());
                }else {
                    ToastUtils.showShort(stringCustomersResponse.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
                dismissDialog();
            }
        } ,actionConsumer);
    }

    //减除任务排队
    public void cutQueueNum(int configType){
        // Success only logs; no event tells the view that the queue count changed.
        api.cutQueueNum(configType, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo stringCustomersResponse) throws Exception {
                if (stringCustomersResponse.getStatus()==200){
                    Log.e("aa","--------减除成功");

                }else {
                    ToastUtils.showShort(stringCustomersResponse.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
                dismissDialog();
            }
        } ,actionConsumer);
    }
    //根据渠道号获取
    public void getChannelNumber(){
        // The string from the response is delivered to observers through channelNumberEvent; only
        // non-200 statuses produce a toast.
        api.getChannelNumber(progressConsumer, new Consumer<ChannelNumberBean>() {
            @Override
            public void accept(ChannelNumberBean stringCustomersResponse) throws Exception {
                if (stringCustomersResponse.getStatus()==200){
                    Log.e("aa","--------根据渠道号获取购买地址成功");
                    channelNumberEvent.setValue(stringCustomersResponse.getData());
                }else {
                    ToastUtils.showShort(stringCustomersResponse.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
                dismissDialog();
            }
        } ,actionConsumer);
    }
    /**
     * 兑换激活码
     */
    public void exchangeCode(String code){

        // The success event carries no data, so observers have to request again whatever the
        // exchange changed.
        api.exchangeCode(code, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo configCustomersResponse) throws Exception {
                if (configCustomersResponse.getStatus()==200){
                    ToastUtils.showShort("兑换成功");
                    //刷新头部界面
                    exchangeCodeSuccessEvent.call();
                }else {
                    ToastUtils.showShort(configCustomersResponse.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ActivationCodeViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer  );
    }
    //关机
    public void turnOff(){
        // On success turnOffSuccessEvent fires first, then the ball is hidden, so observers of
        // turnOffSuccessEvent still see the ball's previous state.
        api.turnOff(progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo configCustomersResponse) throws Exception {
                if (configCustomersResponse.getStatus()==200){
                    ToastUtils.showLong("关机成功！");
                    turnOffSuccessEvent.call();
                    //取消小球显示
                    isShowBall.setValue(null);
                }else {
                    ToastUtils.showShort(configCustomersResponse.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("DetailsViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                LoadingDialogHelper.dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer );
    }
    //moonlight连接服务器，确定pin码
    public void moonlight(String serviceKey,String pin,String type,String vmName){
        // A 200 status returns the same pin through pinSuccessEvent, so the observer gets the
        // value that was confirmed. Any other status fires pinFiledEvent. A network error only
        // closes the dialog, and neither pin event fires.
        api.moonlight(serviceKey, pin,type,vmName, noprogressConsumer, new Consumer<MoonlightBean>() {
            @Override
            public void accept(MoonlightBean moonlightBean) throws Exception {
                if (moonlightBean.getStatus()==200){
                    LogUtil.e("DetailsViewModel", "pin码成功!");
                    pinSuccessEvent.setValue(pin);
                }else {
                    LogUtil.e("DetailsViewModel", "Pin值错误");
                    pinFiledEvent.call();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
            }
        } ,actionConsumer );
    }
}
