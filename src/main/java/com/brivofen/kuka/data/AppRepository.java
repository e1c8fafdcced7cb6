/*
 * Serves as the single data entry point for view models. Each network call is forwarded unchanged
 * to an HTTP data source, and its Observable is returned as is. getInstance builds one shared
 * repository from the sources passed on the first call and returns that object afterwards. Every
 * call goes to the main HTTP source except uploadPicture, which uses a separate upload source. No
 * threading, caching, validation or error mapping is added at this layer, so each result behaves
 * exactly as the data source's Observable does.
 */
package com.brivofen.kuka.data;

import androidx.annotation.NonNull;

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
import com.brivofen.kuka.data.source.DBDataSource;
import com.brivofen.kuka.data.source.HttpDataSource;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Implements both source interfaces itself, so callers hold one AppRepository and call the same
 * method names the sources declare.
 */
public class AppRepository extends BaseModel implements HttpDataSource, DBDataSource {

    /**
     * volatile publishes the fully constructed repository to threads that read it outside the lock
     * in getInstance.
     */
    private static volatile AppRepository INSTANCE = null;

    /**
     * Receives every forwarded call below except uploadPicture.
     */
    private final HttpDataSource mHttpDataSource;

    /**
     * Used only by uploadPicture.
     */
    private final HttpDataSource uploadHttpDataSource;

    private final DBDataSource dbDataSource;

    /**
     * Both HTTP parameters have the type HttpDataSource, so passing them in swapped order still
     * compiles. Uploads would then go through the main source and every other request through the
     * upload source.
     */
    private AppRepository(@NonNull HttpDataSource httpDataSource,@NonNull HttpDataSource uploadHttpDataSource,  @NonNull DBDataSource dbDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.dbDataSource = dbDataSource;
        this.uploadHttpDataSource=uploadHttpDataSource;
    }

    /**
     * The arguments are used only the first time. Once INSTANCE is set, later calls return it and
     * ignore the sources they pass. For example, getInstance(h1, u1, d1) followed by
     * getInstance(h2, u2, d2) returns a repository that still uses h1 and u1.
     */
    public static AppRepository getInstance(HttpDataSource httpDataSource,HttpDataSource uploadHttpDataSource, DBDataSource dbDataSource) {
        // This fast path skips locking once the repository exists. The second check inside the
        // lock stops two racing first callers from building two repositories.
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(httpDataSource,uploadHttpDataSource, dbDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The data source's Observable is returned untouched. No subscribeOn or observeOn is applied
     * at this layer, in this method or any other.
     */
    @Override
    public Observable<AppConfigInfo> checkPhone(String phone) {
        return mHttpDataSource.checkPhone(phone);
    }

    @Override
    public Observable<AppConfigInfo> sendRegisterCode(String phone) {
        return mHttpDataSource.sendRegisterCode(phone);
    }

    @Override
    public Observable<RegisterResultBean> register(String phone, String code, String password) {
        return mHttpDataSource.register(phone,code,password);
    }

    /**
     * phone, password and jpushId are all Strings in that order, so only reading the call site
     * catches a swap.
     */
    @Override
    public Observable<UserloginBean> login(String phone, String password, String jpushId) {
        return mHttpDataSource.login(phone,password,jpushId);
    }

    /**
     * Returns the same UserloginBean type as login, so callers can handle both login paths with
     * one response type.
     */
    @Override
    public Observable<UserloginBean> oneKeyLogin(String token) {
        return mHttpDataSource.oneKeyLogin(token);
    }

    @Override
    public Observable<AppConfigInfo> sendForgetPasswordCode(String phone) {
        return mHttpDataSource.sendForgetPasswordCode(phone);
    }

    @Override
    public Observable<AppConfigInfo> forgetPassword(String phone, String code, String password) {
        return mHttpDataSource.forgetPassword(phone,code,password);
    }

    /**
     * userInfo and userOrderInfo declare the same return type but call different data-source
     * methods. The method chosen decides which request is made, not the result type.
     */
    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo() {
        return mHttpDataSource.userInfo();
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo() {
        return mHttpDataSource.userOrderInfo();
    }

    /**
     * Arguments are passed in the interface's order. goodsId, gpuName, gpuType, orderId and
     * userId are all Strings, so swapping any two of them still compiles. Only type is an
     * int.
     */
    @Override
    public Observable<UserOrderInfo<StartConnectBean>> turnOn(String goodsId, String gpuName, String gpuType, String orderId, int type, String userId) {
        return mHttpDataSource.turnOn(goodsId,gpuName,gpuType,orderId,type,userId);
    }

    @Override
    public Observable<AppConfigInfo> turnOff() {
        return mHttpDataSource.turnOff();
    }

    /**
     * All four arguments are Strings, including type, so argument order is checked only by reading
     * the call site.
     */
    @Override
    public Observable<MoonlightBean> moonlight(String serviceKey, String pin, String type, String vmName) {
        return mHttpDataSource.moonlight(serviceKey,pin,type,vmName);
    }

    @Override
    public Observable<UserOrderInfo<OrderInfoBean>> getInfo(String goodsId) {
        return mHttpDataSource.getInfo(goodsId);
    }

    @Override
    public Observable<UserOrderInfo<InviteBean>> banner() {
        return mHttpDataSource.banner();
    }

    @Override
    public Observable<CreateOrderBean> qrcode() {
        return mHttpDataSource.qrcode();
    }

    /**
     * month and deviceCode are Strings and the page values are ints. The page values go on as
     * given, with no check for zero or negative numbers here.
     */
    @Override
    public Observable<UserOrderInfo<RPageBase>> usageRecord(String month, int pageNum, int pageSize, String deviceCode) {
        return mHttpDataSource.usageRecord(month,pageNum,pageSize,deviceCode);
    }

    @Override
    public Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo() {
        return mHttpDataSource.deviceInfo();
    }

    /**
     * Takes seven values in a fixed order. sex and age are ints and the other five are Strings, so
     * a swap among name, nickName, qq, phone and code still compiles.
     */
    @Override
    public Observable<AppConfigInfo> updateInfo(int sex, String name, String nickName, int age, String qq, String phone, String code) {
        return mHttpDataSource.updateInfo(sex,name,nickName,age,qq,phone,code);
    }

    @Override
    public Observable<AppConfigInfo> exchangeCode(String code) {
        return mHttpDataSource.exchangeCode(code);
    }

    /**
     * Unlike the other paged calls, activationFront takes pageNum and pageSize as Strings, so
     * callers must convert their page numbers before calling.
     */
    @Override
    public Observable<UserOrderInfo<APageBase>> activationFront(String pageNum, String pageSize) {
        return mHttpDataSource.activationFront(pageNum,pageSize);
    }

    @Override
    public Observable<UserOrderInfo<BannerResult>> bannerInfo() {
        return mHttpDataSource.bannerInfo();
    }

    @Override
    public Observable<UserOrderInfo<SPageBase>> information(int pageNum, int pageSize) {
        return mHttpDataSource.information(pageNum,pageSize);
    }

    @Override
    public Observable<UserOrderInfo<DetailsBean>> detail(String id) {
        return mHttpDataSource.detail(id);
    }

    /**
     * logout takes a token while logOff takes none, and the two forward to different data-source
     * methods.
     */
    @Override
    public Observable<AppConfigInfo> logout(String token) {
        return mHttpDataSource.logout(token);
    }

    @Override
    public Observable<UserOrderInfo<OPageBase>> orderPage(int pageNum, int pageSize, int status) {
        return mHttpDataSource.orderPage(pageNum,pageSize,status);
    }

    @Override
    public Observable<AppConfigInfo> reset() {
        return mHttpDataSource.reset();
    }

    @Override
    public Observable<UserOrderInfo<AppVersionBean>> getAppVersion() {
        return mHttpDataSource.getAppVersion();
    }

    @Override
    public Observable<AppConfigInfo> logOff() {
        return mHttpDataSource.logOff();
    }

    /**
     * type is an int for the queue calls but a String in moonlight and getProductList.
     */
    @Override
    public Observable<QueueNumBean> getQueueNum(int type) {
        return mHttpDataSource.getQueueNum(type);
    }

    /**
     * Takes the same int type as getQueueNum and returns only an AppConfigInfo.
     */
    @Override
    public Observable<AppConfigInfo> cutQueueNum(int type) {
        return mHttpDataSource.cutQueueNum(type);
    }

    @Override
    public Observable<ChannelNumberBean> getChannelNumber() {
        return mHttpDataSource.getChannelNumber();
    }

    @Override
    public Observable<UserOrderInfo<RunMachineBean>> getRunMachine() {
        return mHttpDataSource.getRunMachine();
    }

    @Override
    public Observable<UserOrderInfo<List<ProductListBean>>> getProductList(String type) {
        return mHttpDataSource.getProductList(type);
    }

    /**
     * unifiedOrder and unifiedOrder_zfb both take the product id first and the amount second,
     * both Strings, so a swapped pair still compiles.
     */
    @Override
    public Observable<UserOrderInfo<WXUnifiedOrderBean>> unifiedOrder(String productId, String amount) {
        return mHttpDataSource.unifiedOrder(productId,amount);
    }
    /**
     * Takes the same parameters as unifiedOrder but forwards to unifiedOrder_zfb, whose payload is
     * an ALiPayBean instead of a WXUnifiedOrderBean. queryOrders and queryOrders_zfb follow the
     * same pairing.
     */
    @Override
    public Observable<UserOrderInfo<ALiPayBean>> unifiedOrder_zfb(String productId, String amount) {
        return mHttpDataSource.unifiedOrder_zfb(productId,amount);
    }

    @Override
    public Observable<UserOrderInfo<TrackOrderBean>> queryOrders(String orderId) {
        return mHttpDataSource.queryOrders(orderId);
    }

    @Override
    public Observable<UserOrderInfo<ALiPayResultBean>> queryOrders_zfb(String orderId) {
        return mHttpDataSource.queryOrders_zfb(orderId);
    }
    /**
     * Returns a raw UserOrderInfo with no type argument, so callers reading its payload must cast
     * it themselves.
     */
    @Override
    public Observable<UserOrderInfo> submitIdea(int type, String content, String imageUrl) {
        return mHttpDataSource.submitIdea(type,content,imageUrl);
    }
    @Override
    public Observable<UserOrderInfo<FeedbackListBean>> getIdeaList(int pageNum, int pageSize) {
        return mHttpDataSource.getIdeaList(pageNum,pageSize);
    }
    @Override
    public Observable<UserOrderInfo<OrderListBean>>getOrderList(int pageNum, int pageSize) {
        return mHttpDataSource.getOrderList(pageNum,pageSize);
    }
    @Override
    public Observable<UserOrderInfo<ConvertListBean>> getConvertList(int pageNum, int pageSize) {
        return mHttpDataSource.getConvertList(pageNum,pageSize);
    }
    @Override
    public Observable<UserOrderInfo<PopularizeBean>> getPopularizeCount() {
        return mHttpDataSource.getPopularizeCount();
    }
    /**
     * level is an int and keyword a String. Both go to the HTTP source as given, with no format
     * check at this layer.
     */
    @Override
    public Observable<UserOrderInfo<PopularizePeopleBean>> getPeopleList(int pageNum, int pageSize, int level, String keyword) {
        return mHttpDataSource.getPeopleList(pageNum,pageSize,level,keyword);
    }
    @Override
    public Observable<UserOrderInfo<PopularizePeopleDetailBean>> getPoularizeDetail() {
        return mHttpDataSource.getPoularizeDetail();
    }
    @Override
    public Observable<UserOrderInfo<EarningsDetailBean>> getEarningsDetail(int pageNum, int pageSize, int type) {
        return mHttpDataSource.getEarningsDetail(pageNum,pageSize,type);
    }
    /**
     * queryTime is a String passed through unformatted, so any format it needs must already be
     * applied by the caller.
     */
    @Override
    public Observable<UserOrderInfo<WithdrawDepositBean>> getWithdrawDeposit(int pageNum, int pageSize, String queryTime) {
        return mHttpDataSource.getWithdrawDeposit(pageNum,pageSize,queryTime);
    }
    /**
     * amount is passed on as a double with no rounding or range check here. Any limit on the amount
     * is left to the caller or the HTTP source. Unlike most calls, the result is not wrapped in
     * UserOrderInfo.
     */
    @Override
    public Observable<WithdrawMoneyBean> getWithdrawMoney(String account, double amount, String extractType, String realName) {
        return mHttpDataSource.getWithdrawMoney(account,amount,extractType,realName);
    }
    @Override
    public Observable<UserOrderInfo<QcodeBean>> getQcode() {
        return mHttpDataSource.getQcode();
    }

    /**
     * Returns the same SPageBase page type as information but calls a different data-source
     * method.
     */
    @Override
    public Observable<UserOrderInfo<SPageBase>> getMyNotice(int pageNum, int pageSize) {
        return mHttpDataSource.getMyNotice(pageNum,pageSize);
    }

    /**
     * The only method that uses uploadHttpDataSource. The File is handed over as is, with no
     * existence or size check here, and the result is a MyPicturePostBean rather than a
     * UserOrderInfo wrapper.
     */
    @Override
    public Observable<MyPicturePostBean> uploadPicture(File image) {
        return uploadHttpDataSource.uploadPicture(image);
    }
}
