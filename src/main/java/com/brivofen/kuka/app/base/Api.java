/*
 * Turns every server request into a single call shaped the same way. A public method takes the
 * request's own arguments plus four callbacks, asks AppRepository for the matching Observable, and
 * hands both to execute, which subscribes at once. Nothing is returned, so results reach the
 * caller only through those callbacks, and the only handle for cancelling is the Disposable given
 * to onSubscribe. The object holds nothing but the repository, so calls keep no state between them
 * and may be made in any order or at the same time. A few methods fill repository parameters that
 * the screens never supply with fixed values.
 */
package com.brivofen.kuka.app.base;

import com.brivofen.kuka.data.bean.ALiPayBean;
import com.brivofen.kuka.data.bean.ALiPayResultBean;
import com.brivofen.kuka.data.bean.AppConfigInfo;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.brivofen.kuka.data.bean.ChannelNumberBean;
import com.brivofen.kuka.data.bean.ConvertListBean;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.DetailsBean;
import com.brivofen.kuka.data.bean.EarningsDetailBean;
import com.brivofen.kuka.data.bean.FeedbackListBean;
import com.brivofen.kuka.data.bean.MoonlightBean;
import com.brivofen.kuka.data.bean.MyPicturePostBean;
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
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.data.bean.UserloginBean;
import com.brivofen.kuka.data.bean.WXUnifiedOrderBean;
import com.brivofen.kuka.data.bean.WithdrawDepositBean;
import com.brivofen.kuka.data.bean.WithdrawMoneyBean;
import com.brivofen.kuka.data.AppRepository;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The requests view models make. Each runs on the io scheduler and reports on the main thread: the
 * Disposable goes to onSubscribe as the request starts (the view model's progressConsumer keeps it
 * and shows the progress dialog, noprogressConsumer only keeps it), then the reply to onNext, a
 * failure to onError, and the end to onComplete.
 */
public class Api {
    /**
     * The repository every request is built from; it is set once in the constructor and never
     * replaced.
     */
    private final AppRepository model;

    /**
     * Private, so getInstance is the only way to build one; the repository is stored as passed,
     * and a null one fails only when a request is made.
     */
    private Api(AppRepository model) {
        this.model = model;
    }

    /** An Api for one view model, over the shared repository. */
    public static Api getInstance(AppRepository model, AppViewMode viewModel) {
        // Builds a fresh Api on every call rather than caching one, so each view model holds its
        // own instance; instances over the same repository behave the same.
        return new Api(model);
    }

    /**
     * Subscribes at once and drops the Disposable that subscribe returns, so the caller can cancel
     * only through the one passed to onSubscribe. The order matters: subscribeOn starts the
     * repository's work on the io scheduler, and observeOn moves onNext, onError and onComplete to
     * the main thread. doOnSubscribe sits below subscribeOn, so onSubscribe runs on the calling
     * thread before the request is scheduled, which lets it show a dialog when called from the
     * main thread. Because onError is given, a failure reaches it instead of RxJava's global error
     * handler.
     */
    private static <T> void execute(Observable<T> request, Consumer<Disposable> onSubscribe, Consumer<? super T> onNext,
                                    Consumer<? super Throwable> onError, Action onComplete) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);
    }

    /**
     * Sends only the phone number; the reply is a bare status with message, not wrapped in
     * UserOrderInfo, so onNext reads getStatus directly.
     */
    public void checkPhone(String phone, Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.checkPhone(phone), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Passes the phone number through unchanged; no format check is made here, so an empty or null
     * number goes to the repository as is.
     */
    public void sendRegisterCode(String phone, Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.sendRegisterCode(phone), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * The reply is RegisterResultBean, which has status and message but no token field, unlike the
     * reply to login.
     */
    public void register(String phone, String code, String password, Consumer<Disposable> onSubscribe, Consumer<RegisterResultBean> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.register(phone, code, password), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * The reply's data is the session token; the third argument is sent with the credentials and
     * passed on unchanged.
     */
    public void login(String phone, String password, String jpushId, Consumer<Disposable> onSubscribe, Consumer<UserloginBean> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.login(phone, password, jpushId), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Logs in with a token instead of phone and password, yet replies with the same UserloginBean
     * as login, so both paths can be handled by one consumer.
     */
    public void oneKeyLogin(String token, Consumer<Disposable> onSubscribe, Consumer<UserloginBean> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.oneKeyLogin(token), onSubscribe, onNext, onError, onComplete);
    }

    public void sendForgetPasswordCode(String phone, Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.sendForgetPasswordCode(phone), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Takes the same three values as register but replies with a plain status, not
     * RegisterResultBean.
     */
    public void forgetPassword(String phone, String code, String password, Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.forgetPassword(phone, code, password), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Sends no arguments, unlike logout, which is given its token explicitly; whatever identifies
     * the user here comes from outside this call.
     */
    public void logOff(Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.logOff(), onSubscribe, onNext, onError, onComplete);
    }

    public void logout(String token, Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.logout(token), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * userInfo and userOrderInfo share one reply type, a UserOrderInfo whose data is a DPageBase
     * of UserInfoBean rows, so the same consumer can take either.
     */
    public void userInfo(Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<DPageBase<UserInfoBean>>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.userInfo(), onSubscribe, onNext, onError, onComplete);
    }

    public void userOrderInfo(Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<DPageBase<UserInfoBean>>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.userOrderInfo(), onSubscribe, onNext, onError, onComplete);
    }

    public void updateInfo(String nickName, Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        // Only the nickname is sent from here: every other repository parameter is fixed to 0 or
        // null, so this method cannot change any other profile field.
        execute(model.updateInfo(0, null, nickName, 0, null, null, null), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Page number and size pass through unchanged with no range check. When the rows are shown
     * with showPage, use the same pageSize as its size, since a shorter page marks the end of the
     * list.
     */
    public void getMyNotice(int pageNum, int pageSize, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<SPageBase>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getMyNotice(pageNum, pageSize), onSubscribe, onNext, onError, onComplete);
    }

    public void information(int pageNum, int pageSize, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<SPageBase>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.information(pageNum, pageSize), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * The id is sent as given; the reply wraps one DetailsBean inside UserOrderInfo.
     */
    public void detail(String id, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<DetailsBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.detail(id), onSubscribe, onNext, onError, onComplete);
    }

    public void getRunMachine(Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<RunMachineBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getRunMachine(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Its arguments match the fields of a UserInfoBean row (orderId is that row's id), and the
     * reply's StartConnectBean gives the address and ports of the started machine.
     */
    public void turnOn(String goodsId, String gpuName, String gpuType, String orderId, int type, String userId, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<StartConnectBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.turnOn(goodsId, gpuName, gpuType, orderId, type, userId), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Takes no argument, so it names no machine; only a plain status comes back.
     */
    public void turnOff(Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.turnOff(), onSubscribe, onNext, onError, onComplete);
    }

    public void reset(Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.reset(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * All four values are sent as strings, type included, whereas getQueueNum and turnOn take the
     * machine type as an int.
     */
    public void moonlight(String serviceKey, String pin, String type, String vmName, Consumer<Disposable> onSubscribe, Consumer<MoonlightBean> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.moonlight(serviceKey, pin, type, vmName), onSubscribe, onNext, onError, onComplete);
    }

    public void getAppVersion(Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<AppVersionBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getAppVersion(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * The count arrives in QueueNumBean's data as a boxed Integer, so check it for null before
     * unboxing.
     */
    public void getQueueNum(int type, Consumer<Disposable> onSubscribe, Consumer<QueueNumBean> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getQueueNum(type), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Uses the same int type as getQueueNum; the reply is only a status.
     */
    public void cutQueueNum(int type, Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.cutQueueNum(type), onSubscribe, onNext, onError, onComplete);
    }

    public void getChannelNumber(Consumer<Disposable> onSubscribe, Consumer<ChannelNumberBean> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getChannelNumber(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Sends the code as typed; success or failure comes back only as status and message.
     */
    public void exchangeCode(String code, Consumer<Disposable> onSubscribe, Consumer<AppConfigInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.exchangeCode(code), onSubscribe, onNext, onError, onComplete);
    }

    public void usageRecord(int pageNum, int pageSize, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<RPageBase>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        // The first and last repository arguments are fixed to null, so only paging is chosen
        // here; each row's times and duration arrive as strings in RPageBase.
        execute(model.usageRecord(null, pageNum, pageSize, null), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * type is a string here, unlike the int machine type used by the queue calls.
     */
    public void getProductList(String type, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<List<ProductListBean>>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getProductList(type), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * unifiedOrder and unifiedOrder_zfb take the same product and amount strings and differ only
     * in the repository call and the reply: WXUnifiedOrderBean here, ALiPayBean there.
     */
    public void unifiedOrder(String productId, String amount, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<WXUnifiedOrderBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.unifiedOrder(productId, amount), onSubscribe, onNext, onError, onComplete);
    }

    public void unifiedOrder_zfb(String productId, String amount, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<ALiPayBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.unifiedOrder_zfb(productId, amount), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * orderSn is sent as given, and the result comes back as ALiPayResultBean inside
     * UserOrderInfo.
     */
    public void queryOrders_zfb(String orderSn, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<ALiPayResultBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.queryOrders_zfb(orderSn), onSubscribe, onNext, onError, onComplete);
    }

    public void getOrderList(int pageNum, int pageSize, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<OrderListBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getOrderList(pageNum, pageSize), onSubscribe, onNext, onError, onComplete);
    }

    public void getConvertList(int pageNum, int pageSize, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<ConvertListBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getConvertList(pageNum, pageSize), onSubscribe, onNext, onError, onComplete);
    }

    public void getPopularizeCount(Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<PopularizeBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getPopularizeCount(), onSubscribe, onNext, onError, onComplete);
    }

    public void getPoularizeDetail(Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<PopularizePeopleDetailBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getPoularizeDetail(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * level and keyword are passed through unchanged with no defaults applied here, so a null
     * keyword reaches the repository as null.
     */
    public void getPeopleList(int pageNum, int pageSize, int level, String keyword, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<PopularizePeopleBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getPeopleList(pageNum, pageSize, level, keyword), onSubscribe, onNext, onError, onComplete);
    }

    public void getEarningsDetail(int pageNum, int pageSize, int type, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<EarningsDetailBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getEarningsDetail(pageNum, pageSize, type), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * The third repository argument is fixed to null, so callers choose only the page.
     */
    public void getWithdrawDeposit(int pageNum, int pageSize, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<WithdrawDepositBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getWithdrawDeposit(pageNum, pageSize, null), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * amount is a double and is sent as is, with no rounding here; the reply's data is a boolean
     * telling whether the request was accepted.
     */
    public void getWithdrawMoney(String account, double amount, String extractType, String realName, Consumer<Disposable> onSubscribe, Consumer<WithdrawMoneyBean> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getWithdrawMoney(account, amount, extractType, realName), onSubscribe, onNext, onError, onComplete);
    }

    public void getQcode(Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<QcodeBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getQcode(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Takes a File, unlike submitIdea, which takes the image as a URL string; the reply is
     * MyPicturePostBean, not wrapped in UserOrderInfo.
     */
    public void uploadPicture(File image, Consumer<Disposable> onSubscribe, Consumer<MyPicturePostBean> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.uploadPicture(image), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * The reply is a raw UserOrderInfo with no payload type, so onNext can rely only on status and
     * message.
     */
    public void submitIdea(int type, String content, String imageUrl, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.submitIdea(type, content, imageUrl), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Paged like the other lists; the page values are sent as given.
     */
    public void getIdeaList(int pageNum, int pageSize, Consumer<Disposable> onSubscribe, Consumer<UserOrderInfo<FeedbackListBean>> onNext,
                    Consumer<Throwable> onError, Action onComplete) {
        execute(model.getIdeaList(pageNum, pageSize), onSubscribe, onNext, onError, onComplete);
    }
}
