/*
 * Declares the asynchronous calls the app's data layer offers. Each method takes plain parameters
 * and returns an RxJava Observable that emits a typed result, so callers subscribe to it instead
 * of blocking. Account actions such as login, password reset and logout mostly emit AppConfigInfo
 * or a login bean. Order, payment, promotion and withdrawal queries mostly wrap their payload in
 * the generic UserOrderInfo. The interface keeps no state and enforces no call order, so any
 * sequencing is up to callers. Paged queries take pageNum and pageSize as ints, except
 * activationFront, which takes them as Strings.
 */
package com.brivofen.kuka.data.source;

import com.brivofen.kuka.data.bean.ALiPayBean;
import com.brivofen.kuka.data.bean.ALiPayResultBean;
import com.brivofen.kuka.data.bean.APageBase;
import com.brivofen.kuka.data.bean.AppConfigInfo;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.brivofen.kuka.data.bean.BannerResult;
import com.brivofen.kuka.data.bean.ChannelNumberBean;
import com.brivofen.kuka.data.bean.ConvertListBean;
import com.brivofen.kuka.data.bean.CreateOrderBean;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.DetailsBean;
import com.brivofen.kuka.data.bean.EarningsDetailBean;
import com.brivofen.kuka.data.bean.FeedbackListBean;
import com.brivofen.kuka.data.bean.InviteBean;
import com.brivofen.kuka.data.bean.MoonlightBean;
import com.brivofen.kuka.data.bean.MyPicturePostBean;
import com.brivofen.kuka.data.bean.OPageBase;
import com.brivofen.kuka.data.bean.OrderInfoBean;
import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.data.bean.PopularizeBean;
import com.brivofen.kuka.data.bean.PopularizePeopleBean;
import com.brivofen.kuka.data.bean.PopularizePeopleDetailBean;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.data.bean.QcodeBean;
import com.brivofen.kuka.data.bean.QueueNumBean;
import com.brivofen.kuka.data.bean.RPageBase;
import com.brivofen.kuka.data.bean.RegisterResultBean;
import com.brivofen.kuka.data.bean.RunMachineBean;
import com.brivofen.kuka.data.bean.SPageBase;
import com.brivofen.kuka.data.bean.StartConnectBean;
import com.brivofen.kuka.data.bean.TrackOrderBean;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.data.bean.UserloginBean;
import com.brivofen.kuka.data.bean.WXUnifiedOrderBean;
import com.brivofen.kuka.data.bean.WithdrawDepositBean;
import com.brivofen.kuka.data.bean.WithdrawMoneyBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * Every implementation must supply all of these methods, so adding a method here forces a change
 * in each implementer.
 */
public interface HttpDataSource {

    /**
     * register and login each take three Strings, the phone first: register the code and password,
     * login the password and push id. Swapped arguments still compile, so keep these orders in
     * callers.
     */
    Observable<RegisterResultBean> register(String phone, String code, String password);
    Observable<UserloginBean> login(String phone, String password, String jpushId);

    /**
     * Emits the same UserloginBean type as login, so one result handler can serve both login
     * paths.
     */
    Observable<UserloginBean> oneKeyLogin(String token);


    /**
     * Takes the token explicitly, while reset, turnOff and logOff below take no arguments at all.
     */
    Observable<AppConfigInfo> logout(String token);


    Observable<AppConfigInfo> checkPhone(String phone);

    Observable<AppConfigInfo> sendRegisterCode(String phone);

    Observable<AppConfigInfo> sendForgetPasswordCode(String phone);

    /**
     * Same phone, code, password order as register. The argument types alone will not catch a swap.
     */
    Observable<AppConfigInfo> forgetPassword(String phone, String code,String password);
    /**
     * Only sex and age are ints. The five String parameters name, nickName, qq, phone and code can
     * be swapped without a compile error, so keep this order in callers.
     */
    Observable<AppConfigInfo> updateInfo(int sex, String name, String nickName, int age, String qq, String phone, String code);
    Observable<AppConfigInfo> reset();

    Observable<AppConfigInfo> turnOff();
    Observable<AppConfigInfo> logOff();

    /**
     * Takes four Strings in the order serviceKey, pin, type, vmName. Here type is a String, unlike
     * the int type parameters elsewhere.
     */
    Observable<MoonlightBean> moonlight(String serviceKey,String pin,String type,String vmName);
    /**
     * Takes no arguments and emits a CreateOrderBean rather than a UserOrderInfo wrapper.
     */
    Observable<CreateOrderBean> qrcode();
    Observable<AppConfigInfo> exchangeCode(String code);
    //消息通知

    Observable<UserOrderInfo<SPageBase>> information(int pageNum, int pageSize);
    //获取道具清单
    Observable<UserOrderInfo<List<ProductListBean>>> getProductList(String type);
    /**
     * Emits a plain list of UserInfoBean, the same element type that userInfo returns inside
     * DPageBase.
     */
    Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo();
    //支付
    Observable<UserOrderInfo<WXUnifiedOrderBean>> unifiedOrder(String productId, String amount);


    /**
     * userInfo and userOrderInfo have identical parameters and result types, so the compiler
     * cannot catch a call to the wrong one.
     */
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo();
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo();
    Observable<UserOrderInfo<DetailsBean>> detail(String id);
    /**
     * queryOrders and queryOrders_zfb both take an orderSn String but emit different beans:
     * TrackOrderBean here and ALiPayResultBean there.
     */
    Observable<UserOrderInfo<TrackOrderBean>> queryOrders(String orderSn);
    /**
     * This call mixes four Strings before type. Only type is typed differently, so misordered
     * Strings still compile.
     */
    Observable<UserOrderInfo<StartConnectBean>> turnOn(String goodsId,String gpuName,String gpuType,String orderId,int type,String userId);



    /**
     * Emits QueueNumBean directly, not wrapped in UserOrderInfo. It shares the int type parameter
     * with cutQueueNum below.
     */
    Observable<QueueNumBean> getQueueNum(int type);
    //队列减一
    Observable<AppConfigInfo> cutQueueNum(int type);

    //获取注册、登录的渠道编号
    Observable<ChannelNumberBean> getChannelNumber();
    //版本升级
    Observable<UserOrderInfo<AppVersionBean>> getAppVersion();

    /**
     * Paged like the other list queries, with pageNum before pageSize. Both are ints, so swapping
     * them still compiles.
     */
    Observable<UserOrderInfo<FeedbackListBean>> getIdeaList(int pageNum, int pageSize);//我提交的反馈
    //订单列表
    Observable<UserOrderInfo<OPageBase>> orderPage(int pageNum, int pageSize, int status);
    Observable<UserOrderInfo<OrderInfoBean>> getInfo(String goodsId);//订单详情
    Observable<UserOrderInfo<ALiPayResultBean>> queryOrders_zfb(String orderSn);//轮询支付状态
    //银幕使用记录
    Observable<UserOrderInfo<RPageBase>> usageRecord(String month,int pageNum, int pageSize,String deviceCode);
    //提交反馈
    Observable<UserOrderInfo> submitIdea(int type, String content, String imageUrl);
    //我的消息列表
    Observable<UserOrderInfo<SPageBase>> getMyNotice(int pageNum, int pageSize);
    //推广
    Observable<UserOrderInfo<PopularizeBean>> getPopularizeCount();
    //推广人列表
    Observable<UserOrderInfo<PopularizePeopleBean>> getPeopleList(int pageNum, int pageSize, int level, String keyword);
    //兑换记录
    Observable<UserOrderInfo<ConvertListBean>> getConvertList(int pageNum, int pageSize);
    //取现记录-小额取现
    Observable<UserOrderInfo<WithdrawDepositBean>> getWithdrawDeposit(int pageNum, int pageSize, String queryTime);
    //提交取现申请
    Observable<WithdrawMoneyBean> getWithdrawMoney(String account,double amount, String extractType, String realName);
    //我的订单列表
    Observable<UserOrderInfo<OrderListBean>> getOrderList(int pageNum, int pageSize);

    /**
     * Emits a BannerResult. The separate banner method further down emits an InviteBean instead.
     */
    Observable<UserOrderInfo<BannerResult>> bannerInfo();
    //获取推广详情
    Observable<UserOrderInfo<PopularizePeopleDetailBean>> getPoularizeDetail();
    //获取可使用设备状态
    Observable<UserOrderInfo<RunMachineBean>> getRunMachine();

    //获取银幕列表
    Observable<UserOrderInfo<QcodeBean>> getQcode();

    /**
     * Has the same productId and amount String parameters as unifiedOrder but emits ALiPayBean
     * instead of WXUnifiedOrderBean. Amount is a String here, while getWithdrawMoney takes it as a
     * double.
     */
    Observable<UserOrderInfo<ALiPayBean>> unifiedOrder_zfb(String productId, String amount);

    //零钱明细
    Observable<UserOrderInfo<EarningsDetailBean>> getEarningsDetail(int pageNum, int pageSize, int type);
    //获取推广人成员
    Observable<UserOrderInfo<InviteBean>> banner();

    //激活前台用户（已在商家前台兑换过次数的用户）
    Observable<UserOrderInfo<APageBase>> activationFront(String pageNum,String pageSize);

    //上传反馈图片
    Observable<MyPicturePostBean> uploadPicture(File image);
}
