/*
 * Turns each HttpDataSource call into one request on a Retrofit AppApiService. The arguments
 * either go into a JSON object body built by body() or page(), or go to the service as separate
 * arguments. Every call except register, login, oneKeyLogin, logout, checkPhone, the two code
 * sends and forgetPassword first reads the session token from SpUtil and passes it as the
 * service's first argument; logout passes the token its caller gives. getInstance builds the one
 * shared instance on first use. Each method returns Retrofit's Observable as is, so no request
 * goes out until something subscribes, but the token is read when the method is called.
 */
package com.brivofen.kuka.data.source.http;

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
import com.brivofen.kuka.data.source.HttpDataSource;
import com.brivofen.kuka.data.source.http.service.AppApiService;
import com.brivofen.kuka.utils.SpUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HttpDataSource over the Retrofit AppApiService. Calls that need a session send the token that
 * login stored (SpUtil "token"); request bodies are JSON objects of the call's arguments. The
 * parameter names here are the meaning of what the callers pass, which the interface and
 * AppRepository sometimes name otherwise.
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Content type of every JSON body made by body(); uploadPicture builds its body with its own
     * image type instead.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /** Sent as the platform of the version check. */
    private static final String PLATFORM = "ANDROID";
    /** The sales channel this build belongs to. */
    private static final String CHANNEL_NUMBER = "kuka";

    /**
     * Volatile so that a thread which sees a non-null value in getInstance's unlocked first check
     * also sees the fully built object.
     */
    private static volatile HttpDataSourceImpl INSTANCE;
    private final AppApiService apiService;
    /**
     * Used only to write request bodies; responses are parsed by the separate Gson inside
     * GsonConverterFactory.
     */
    private final Gson gson = new Gson();

    private HttpDataSourceImpl(AppApiService apiService) {
        this.apiService = apiService;
    }

    /** One client for the server at baseUrl; later calls return it whatever they pass. */
    public static HttpDataSourceImpl getInstance(String baseUrl) {
        // Double-checked: the unlocked test keeps later calls lock-free, and the second test
        // inside the lock stops two first callers from each building a client.
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    // The first call's baseUrl must be a valid HTTP URL whose path ends in '/', or
                    // Retrofit's builder throws; INSTANCE then stays null and the next call tries
                    // again with its own baseUrl.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .client(new OkHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    INSTANCE = new HttpDataSourceImpl(retrofit.create(AppApiService.class));
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Read from SpUtil on every call rather than cached, so a token saved after getInstance is
     * used by the next request.
     */
    private static String token() {
        return SpUtil.readString("token", "");
    }

    /** A JSON object body from name, value pairs; null values are left out. */
    private RequestBody body(Object... pairs) {
        // LinkedHashMap keeps the keys in argument order in the JSON; a name given twice keeps its
        // first place but takes the later value.
        Map<String, Object> map = new LinkedHashMap<>();
        // Walks the arguments two at a time as name, value; a trailing name with no value is
        // dropped, so body("a", 1, "b") gives {"a":1}. Each name must be a String or the cast
        // throws ClassCastException.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        // With no arguments this yields the body {}, which logout and getQcode send.
        return RequestBody.create(JSON, gson.toJson(map));
    }

    /**
     * Shared by the paged list calls; for example page(2, 20) sends {"pageNum":2,"pageSize":20}.
     */
    private RequestBody page(int pageNum, int pageSize) {
        return body("pageNum", pageNum, "pageSize", pageSize);
    }

    @Override
    public Observable<RegisterResultBean> register(String phone, String code, String password) {
        // The phone number goes under the key "mobile", as in forgetPassword and updateInfo.
        return apiService.register(body("mobile", phone, "code", code, "password", password));
    }

    @Override
    public Observable<UserloginBean> login(String phone, String password, String jpushId) {
        return apiService.login(body("mobile", phone, "password", password, "jpushId", jpushId));
    }

    @Override
    public Observable<UserloginBean> oneKeyLogin(String token) {
        // Sends the token it is given inside the body and never reads the stored session token.
        return apiService.oneKeyLogin(body("token", token));
    }

    @Override
    public Observable<AppConfigInfo> logout(String token) {
        // Uses the caller's token instead of token(), with an empty JSON object as the body.
        return apiService.logout(token, body());
    }

    @Override
    public Observable<AppConfigInfo> checkPhone(String phone) {
        // The phone goes to the service as a plain argument, not in a JSON body, as in the two
        // code sends below.
        return apiService.checkPhone(phone);
    }

    @Override
    public Observable<AppConfigInfo> sendRegisterCode(String phone) {
        return apiService.sendRegisterCode(phone);
    }

    @Override
    public Observable<AppConfigInfo> sendForgetPasswordCode(String phone) {
        return apiService.sendForgetPasswordCode(phone);
    }

    @Override
    public Observable<AppConfigInfo> forgetPassword(String phone, String code, String password) {
        return apiService.forgetPassword(body("mobile", phone, "code", code, "password", password));
    }

    @Override
    public Observable<AppConfigInfo> updateInfo(int sex, String name, String nickName, int age, String qq, String phone, String code) {
        // sex and age are ints, so they are always in the body, even as 0; a null name, nickName,
        // qq, phone or code is left out of the JSON.
        return apiService.updateInfo(token(), body("sex", sex, "name", name, "nickName", nickName, "age", age,
                "qq", qq, "mobile", phone, "code", code));
    }

    @Override
    public Observable<AppConfigInfo> reset() {
        return apiService.reset(token());
    }

    @Override
    public Observable<AppConfigInfo> turnOff() {
        return apiService.turnOff(token());
    }

    @Override
    public Observable<AppConfigInfo> logOff() {
        return apiService.logOff(token());
    }

    @Override
    public Observable<MoonlightBean> moonlight(String serviceKey, String pin, String type, String vmName) {
        return apiService.moonlight(token(), body("serviceKey", serviceKey, "pin", pin, "type", type, "vmName", vmName));
    }

    @Override
    public Observable<CreateOrderBean> qrcode() {
        return apiService.qrcode(token());
    }

    @Override
    public Observable<AppConfigInfo> exchangeCode(String code) {
        return apiService.exchangeCode(token(), code);
    }

    @Override
    public Observable<UserOrderInfo<SPageBase>> information(int pageNum, int pageSize) {
        return apiService.information(token(), page(pageNum, pageSize));
    }

    @Override
    public Observable<UserOrderInfo<List<ProductListBean>>> getProductList(String type) {
        return apiService.getProductList(token(), type);
    }

    @Override
    public Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo() {
        return apiService.deviceInfo(token());
    }

    @Override
    public Observable<UserOrderInfo<WXUnifiedOrderBean>> unifiedOrder(String productId, String amount) {
        // amount is a String, so it is sent as a JSON string such as "9.90" rather than a number;
        // unifiedOrder_zfb builds the same body.
        return apiService.unifiedOrder(token(), body("productId", productId, "amount", amount));
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo() {
        return apiService.userInfo(token());
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo() {
        return apiService.userOrderInfo(token());
    }

    @Override
    public Observable<UserOrderInfo<DetailsBean>> detail(String id) {
        return apiService.detail(token(), id);
    }

    @Override
    public Observable<UserOrderInfo<TrackOrderBean>> queryOrders(String orderSn) {
        return apiService.queryOrders(token(), orderSn);
    }

    @Override
    public Observable<UserOrderInfo<StartConnectBean>> turnOn(String goodsId, String gpuName, String gpuType, String orderId, int type, String userId) {
        // type is always sent because it is an int; any of the String ids that is null drops out
        // of the body.
        return apiService.turnOn(token(), body("goodsId", goodsId, "gpuName", gpuName, "gpuType", gpuType,
                "orderId", orderId, "type", type, "userId", userId));
    }

    @Override
    public Observable<QueueNumBean> getQueueNum(int type) {
        return apiService.getQueueNum(token(), type);
    }

    @Override
    public Observable<AppConfigInfo> cutQueueNum(int type) {
        return apiService.cutQueueNum(token(), type);
    }

    @Override
    public Observable<ChannelNumberBean> getChannelNumber() {
        return apiService.getChannelNumber(token(), CHANNEL_NUMBER);
    }

    @Override
    public Observable<UserOrderInfo<AppVersionBean>> getAppVersion() {
        return apiService.getAppVersion(token(), PLATFORM);
    }

    @Override
    public Observable<UserOrderInfo<FeedbackListBean>> getIdeaList(int pageNum, int pageSize) {
        return apiService.getIdeaList(token(), page(pageNum, pageSize));
    }

    @Override
    public Observable<UserOrderInfo<OPageBase>> orderPage(int pageNum, int pageSize, int status) {
        // status is added to the usual paging fields, so orderPage(1, 10, 0) sends
        // {"pageNum":1,"pageSize":10,"status":0}.
        return apiService.orderPage(token(), body("pageNum", pageNum, "pageSize", pageSize, "status", status));
    }

    @Override
    public Observable<UserOrderInfo<OrderInfoBean>> getInfo(String goodsId) {
        return apiService.getInfo(token(), goodsId);
    }

    @Override
    public Observable<UserOrderInfo<ALiPayResultBean>> queryOrders_zfb(String orderSn) {
        return apiService.queryOrders_zfb(token(), orderSn);
    }

    @Override
    public Observable<UserOrderInfo<RPageBase>> usageRecord(String month, int pageNum, int pageSize, String deviceCode) {
        return apiService.usageRecord(token(), body("month", month, "pageNum", pageNum, "pageSize", pageSize,
                "deviceCode", deviceCode));
    }

    @Override
    public Observable<UserOrderInfo> submitIdea(int type, String content, String imageUrl) {
        // The image URL is sent under the key "errorUrl".
        return apiService.submitIdea(token(), body("type", type, "content", content, "errorUrl", imageUrl));
    }

    @Override
    public Observable<UserOrderInfo<SPageBase>> getMyNotice(int pageNum, int pageSize) {
        return apiService.getMyNotice(token(), page(pageNum, pageSize));
    }

    @Override
    public Observable<UserOrderInfo<PopularizeBean>> getPopularizeCount() {
        return apiService.getPopularizeCount(token());
    }

    @Override
    public Observable<UserOrderInfo<PopularizePeopleBean>> getPeopleList(int pageNum, int pageSize, int level, String keyword) {
        // Unlike the other paged calls this sends no JSON body: paging, level and keyword go to
        // the service as separate arguments, with two null arguments between level and keyword.
        return apiService.getPeopleList(token(), pageNum, pageSize, level, null, null, keyword);
    }

    @Override
    public Observable<UserOrderInfo<ConvertListBean>> getConvertList(int pageNum, int pageSize) {
        return apiService.getConvertList(token(), page(pageNum, pageSize));
    }

    @Override
    public Observable<UserOrderInfo<WithdrawDepositBean>> getWithdrawDeposit(int pageNum, int pageSize, String queryTime) {
        return apiService.getWithdrawDeposit(token(), body("pageNum", pageNum, "pageSize", pageSize, "queryTime", queryTime));
    }

    @Override
    public Observable<WithdrawMoneyBean> getWithdrawMoney(String account, double amount, String extractType, String realName) {
        // Gson writes the double as a JSON number, so an amount of 10 goes out as 10.0.
        return apiService.getWithdrawMoney(token(), body("account", account, "amount", amount,
                "extractType", extractType, "realName", realName));
    }

    @Override
    public Observable<UserOrderInfo<OrderListBean>> getOrderList(int pageNum, int pageSize) {
        return apiService.getOrderList(token(), page(pageNum, pageSize));
    }

    @Override
    public Observable<UserOrderInfo<BannerResult>> bannerInfo() {
        return apiService.bannerInfo(token());
    }

    @Override
    public Observable<UserOrderInfo<PopularizePeopleDetailBean>> getPoularizeDetail() {
        return apiService.getPoularizeDetail(token());
    }

    @Override
    public Observable<UserOrderInfo<RunMachineBean>> getRunMachine() {
        return apiService.getRunMachine(token());
    }

    @Override
    public Observable<UserOrderInfo<QcodeBean>> getQcode() {
        return apiService.getQcode(token(), body());
    }

    @Override
    public Observable<UserOrderInfo<ALiPayBean>> unifiedOrder_zfb(String productId, String amount) {
        return apiService.unifiedOrder_zfb(token(), body("productId", productId, "amount", amount));
    }

    @Override
    public Observable<UserOrderInfo<EarningsDetailBean>> getEarningsDetail(int pageNum, int pageSize, int type) {
        return apiService.getEarningsDetail(token(), body("pageNum", pageNum, "pageSize", pageSize, "type", type));
    }

    @Override
    public Observable<UserOrderInfo<InviteBean>> banner() {
        return apiService.banner(token());
    }

    @Override
    public Observable<UserOrderInfo<APageBase>> activationFront(String pageNum, String pageSize) {
        // pageNum and pageSize are Strings here, so activationFront("1", "10") sends
        // {"pageNum":"1","pageSize":"10"}, strings rather than the numbers page() produces.
        return apiService.activationFront(token(), body("pageNum", pageNum, "pageSize", pageSize));
    }

    @Override
    public Observable<MyPicturePostBean> uploadPicture(File image) {
        // OkHttp reads the file only when the request is written, so it must still exist when the
        // Observable is subscribed; its bytes are the whole body, typed image/jpeg.
        return apiService.uploadPicture(token(), RequestBody.create(MediaType.parse("image/jpeg"), image));
    }
}
