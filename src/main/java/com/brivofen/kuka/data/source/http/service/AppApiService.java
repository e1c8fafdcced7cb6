package com.brivofen.kuka.data.source.http.service;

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
import com.brivofen.kuka.data.bean.OneKeyLoginTokenBean;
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

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *    用来定义URL
 */

public interface AppApiService {

    /**
     * 预注册-发送验证码
     *
     *
     */
    @GET("/app/sms/sendRegisterCode/{mobile}")
    @Headers({"Content-Type:application/json"})
    Observable<AppConfigInfo> sendRegisterCode(@Path("mobile") String mobile);

    /**
     * app/checkPhone/{mobile} 校验手机号
     *
     *
     */
    @GET("/app/checkPhone/{mobile}")
    @Headers({"Content-Type:application/json"})
    Observable<AppConfigInfo> checkPhone(@Path("mobile") String mobile);

    /**
     * /app/exchangeCode/{code} 用户兑换码兑换
     *
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/exchangeCode/{code}")
    Observable<AppConfigInfo> exchangeCode(@Header("token") String token, @Path("code") String code);


    /**
     * 注册
     *
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/register")
    Observable<RegisterResultBean> register(@Body RequestBody body);


    /**
     * 登录
     * /app/login
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/login")
    Observable<UserloginBean> login(@Body RequestBody body);

    /**
     * 一键登录
     * /app/clickLogin
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/clickLogin")
    Observable<UserloginBean> oneKeyLogin(@Body RequestBody body);

    /**
     * 通过 authCode 获取一键登录 token
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/getToken")
    Observable<OneKeyLoginTokenBean> getOneKeyLoginAuthorizeToken(@Query("code") String authCode);

    /**
     * /app/qrcode/get
     *
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/qrcode/get")
    Observable<CreateOrderBean> qrcode(@Header("token") String token);


    /**
     * 退出登录
     * /app/logout
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/logout")
    Observable<AppConfigInfo> logout(@Header("token") String token, @Body RequestBody body);

    /**
     * 忘记密码获取验证码
     * /app/sendForgetPasswordCode/{mobile}
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/sendForgetPasswordCode/{mobile}")     //忘记密码 获取验证码
    Observable<AppConfigInfo> sendForgetPasswordCode(@Path("mobile") String mobile);

    /**
     * 忘记密码重置密码
     * /app/forgetPassword
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/forgetPassword")
    Observable<AppConfigInfo> forgetPassword(@Body RequestBody body);

    /**
     * app/information/page
     * 轮播信息
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/information/page")
    Observable<UserOrderInfo<SPageBase>> information(@Header("token") String token, @Body RequestBody body);

    /**
     * banner/info
     * 公告
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/banner/info")
    Observable<UserOrderInfo<BannerResult>> bannerInfo(@Header("token") String token);

    /**
     * app/usageRecord/page
     * 使用记录
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/usageRecord/page")
    Observable<UserOrderInfo<RPageBase>> usageRecord(@Header("token") String token, @Body RequestBody body);

    /**
     * app/activationFront/page
     * 活动页
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/activationFront/page")
    Observable<UserOrderInfo<APageBase>> activationFront(@Header("token") String token, @Body RequestBody body);

    /**
     * app/order/orderPage
     * 订单页
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/order/orderPage")
    Observable<UserOrderInfo<OPageBase>> orderPage(@Header("token") String token, @Body RequestBody body);


    /**
     * /app/information/detail/{id}
     * 消息通知详情
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/information/detail/{id}")
    Observable<UserOrderInfo<DetailsBean>> detail(@Header("token") String token, @Path("id") String id);

    /**
     * /user/runMachine
     *
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/user/runMachine")
    Observable<UserOrderInfo<RunMachineBean>> getRunMachine(@Header("token") String token);


    /**
     * /app/turnOn   开启连接网速设备
     *
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/turnOn")
    Observable<UserOrderInfo<StartConnectBean>> turnOn(@Header("token") String token, @Body RequestBody body);

    /**
     * logOff   用户的账号注销
     *
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/logOff")
    Observable<AppConfigInfo> logOff(@Header("token") String token);

    /**
     * /app/reset    释放队列资源
     *
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/reset")
    Observable<AppConfigInfo> reset(@Header("token") String token);


    /**
     * /app/turnOff    关闭设备的连接网速
     *
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/turnOff")
    Observable<AppConfigInfo> turnOff(@Header("token") String token);

    /**
     * /app/queue/cutQueueNum/{type}
     * 实时刷新状态接口
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/queue/cutQueueNum/{type}")
    Observable<AppConfigInfo> cutQueueNum(@Header("token") String token, @Path("type") int type);

    /**
     * /app/queue/getQueueNum/{type}
     * 获取排队人数
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/queue/getQueueNum/{type}")
    Observable<QueueNumBean> getQueueNum(@Header("token") String token, @Path("type") int type);
    /**
     *
     * /app/updateInfo
     *根据token更新用户 密码    更新用户   更新用户昵称：nickName  更新用户密码：oldPassword newPassword   更新用户手机号：mobile
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/updateInfo")
    Observable<AppConfigInfo> updateInfo(@Header("token") String token, @Body RequestBody body);




    /**
     * appVersion/getKukaVersion/ANDROID
     * 获取更新信息
     *
     */
    @Headers({"Content-Type:application/json"})
    @GET("/appVersion/getKukaVersion/{fplatform}")
    Observable<UserOrderInfo<AppVersionBean>> getAppVersion(@Header("token") String token, @Path("fplatform") String fplatform);


    //兑换票信息
    /**
     *
     * /goodsFront/appProductList/Pay
     */
    @Headers({"Content-Type:application/json"})
    @GET("/goodsFront/appProductList/{type}")
    Observable<UserOrderInfo<List<ProductListBean>>> getProductList(@Header("token") String token, @Path("type") String type);

    /**
     * moonlight
     * 月光宝盒及时服务
     *
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/moonlight")
    Observable<MoonlightBean> moonlight(@Header("token") String token, @Body RequestBody body);


    /**
     * wxPay/unifiedOrder
     * 下单接口
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/wxPay/unifiedOrder")
    Observable<UserOrderInfo<WXUnifiedOrderBean>> unifiedOrder(@Header("token") String token, @Body RequestBody body);

    /**
     * /aliPay/advancePay
     * 支付宝下单接口
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/aliPay/advancePay")
    Observable<UserOrderInfo<ALiPayBean>> unifiedOrder_zfb(@Header("token") String token, @Body RequestBody body);


    /**
     * order/orderNewPage
     * 兑换时间
     */
    @Headers({"Content-Type:application/json"})
    @POST("/order/orderNewPage")
    Observable<UserOrderInfo<OrderListBean>> getOrderList(@Header("token") String token, @Body RequestBody body);


    /**
     *
     * activationFront/page
     * 兑换码礼包列表
     */
    @Headers({"Content-Type:application/json"})
    @POST("/app/activationFront/page")
    Observable<UserOrderInfo<ConvertListBean>> getConvertList(@Header("token") String token, @Body RequestBody body);



    /**
     * wxpay/queryOrders
     * 订单状态
     */
    @GET("/wx/wxpay/queryOrders")
    @Headers({"Content-Type:application/json"})
    Observable<UserOrderInfo<TrackOrderBean>> queryOrders(@Header("token") String token, @Query("orderSn") String orderSn);

    /**
     * aliPay/queryOrders/{orderSn}
     * 订单状态
     */
    @GET("/aliPay/queryOrders/{orderSn}")
    @Headers({"Content-Type:application/json"})
    Observable<UserOrderInfo<ALiPayResultBean>> queryOrders_zfb(@Header("token") String token, @Path("orderSn") String orderSn);

    /**
     *
     * /spread/people/count
     * 推广详情
     */
    @Headers({"Content-Type:application/json"})
    @GET("/spread/people/count")
    Observable<UserOrderInfo<PopularizePeopleDetailBean>> getPoularizeDetail(@Header("token") String token);

    /**
     *
     *
     * /spreadStatistics
     * 推广赚币详情和推广好友详情和今日推广好友详情
     */
    @Headers({"Content-Type:application/json"})
    @GET("/spreadStatistics")
    Observable<UserOrderInfo<PopularizeBean>> getPopularizeCount(@Header("token") String token);


    /**
     * 推广好友详情
     * /spread/people
     */
    @Headers({"Content-Type:application/json"})
    @GET("/spread/people")
    Observable<UserOrderInfo<PopularizePeopleBean>> getPeopleList(@Header("token") String token, @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize, @Query("grade") int grade,
                                                                  @Query("sortKey") String sortKey, @Query("isAsc") String isAsc,
                                                                  @Query("keyword") String keyword);

    /**
     *
     *
     * /cash/revenueDetails
     * 提现收益明细
     */
    @Headers({"Content-Type:application/json"})
    @POST("/cash/revenueDetails")
    Observable<UserOrderInfo<EarningsDetailBean>> getEarningsDetail(@Header("token") String token, @Body RequestBody body);
    /**
     *
     *
     * /cash/extract/record
     * 提现记录
     */
    @Headers({"Content-Type:application/json"})
    @POST("/cash/extract/record")
    Observable<UserOrderInfo<WithdrawDepositBean>> getWithdrawDeposit(@Header("token") String token, @Body RequestBody body);

  /**
   *
   *
   * /cash/extract/cash
   * 提现申请
   */
  @Headers({"Content-Type:application/json"})
  @POST("/cash/extract/cash")
  Observable<WithdrawMoneyBean> getWithdrawMoney(@Header("token") String token, @Body RequestBody body);

    /**
     *
     *
     * /admin/informationExternal/mynotice/page
     * 全员轮播详情
     */
    @Headers({"Content-Type:application/json"})
    @POST("/admin/informationExternal/mynotice/page")
    Observable<UserOrderInfo<SPageBase>> getMyNotice(@Header("token") String token, @Body RequestBody body);



    /**
     *
     *
     * /qrcode/get
     * 邀请好友  提示
     */
    @Headers({"Content-Type:application/json"})
    @POST("/qrcode/get")
    Observable<UserOrderInfo<QcodeBean>> getQcode(@Header("token") String token, @Body RequestBody body);


    /**
     *
     *
     * /app/qrcode/spread/banner
     * 邀请好友  banner
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/qrcode/spread/banner")
    Observable<UserOrderInfo<InviteBean>> banner(@Header("token") String token);


    /**
     *
     *
     * /report/save
     * 意见  反馈
     */
    @Headers({"Content-Type:application/json"})
    @POST("/report/save")
    Observable<UserOrderInfo> submitIdea(@Header("token") String token, @Body RequestBody body);

    /**
     *
     *
     * /report/reportPage
     * 意见历史
     */
    @Headers({"Content-Type:application/json"})
    @POST("/report/reportPage")
    Observable<UserOrderInfo<FeedbackListBean>> getIdeaList(@Header("token") String token, @Body RequestBody body);

     /**
     *
     *
     * /gameClientInfo
     * 校验通信码显示
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/gameClientInfo")
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo(@Header("token") String token );



     /**
     *
     *
     * /getInfo/{goodsId}
     * 获取订单基本信息
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/order/getInfo/{goodsId}")
    Observable<UserOrderInfo<OrderInfoBean>> getInfo(@Header("token") String token,@Path("goodsId") String goodsId );

    /**
     *
     *  根据渠道码 获取banner图 name 公告
     */
    @Headers({"Content-Type:application/json"})
    @GET("app/banner/{channelNumber}")
    Observable<ChannelNumberBean> getChannelNumber(@Header("token") String token, @Path("channelNumber") String channelNumber);


    /**
     *
     *
     * /deviceInfo
     * 设备信息
     */
    @Headers({"Content-Type:application/json"})
    @GET("/app/deviceInfo")
    Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo(@Header("token") String token );


    //获取用户信息
    /**
     * 用户信息
     *
     *
     */
    @GET("/app/userInfo")
    @Headers({"Content-Type:application/json"})
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo(@Header("token") String token);


    /**
     * 上传反馈图片。The body is the image itself; data in the reply is the URL it is served at.
     */
    @POST("/app/upload")
    Observable<MyPicturePostBean> uploadPicture(@Header("token") String token, @Body RequestBody image);
}
