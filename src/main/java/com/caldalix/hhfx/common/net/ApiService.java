/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates an implementation
 * in which each method builds one POST request from its annotations and returns an RxJava
 * Observable that emits the parsed body. Every response except the Taobao description is wrapped
 * in Base, often around BaseList or BaseInfo. Signed-in calls take the token as a header argument
 * on each call. Calls such as banner, config, login, captcha, registration and the WeChat
 * callbacks take none.
 */
package com.caldalix.hhfx.common.net;

import android.support.v4.util.ArrayMap;

import com.caldalix.hhfx.entity.Balance;
import com.caldalix.hhfx.entity.Banner;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.BaseInfo;
import com.caldalix.hhfx.entity.BaseList;
import com.caldalix.hhfx.entity.BaseShare;
import com.caldalix.hhfx.entity.Captcha;
import com.caldalix.hhfx.entity.City;
import com.caldalix.hhfx.entity.ConfigData;
import com.caldalix.hhfx.entity.GetPrice;
import com.caldalix.hhfx.entity.GoodsDetail;
import com.caldalix.hhfx.entity.HXTutorial;
import com.caldalix.hhfx.entity.HotSearch;
import com.caldalix.hhfx.entity.Hx;
import com.caldalix.hhfx.entity.ItemData;
import com.caldalix.hhfx.entity.Login;
import com.caldalix.hhfx.entity.MemberFeeInfo;
import com.caldalix.hhfx.entity.MemberPay;
import com.caldalix.hhfx.entity.Msg;
import com.caldalix.hhfx.entity.MySun;
import com.caldalix.hhfx.entity.MyUp;
import com.caldalix.hhfx.entity.News;
import com.caldalix.hhfx.entity.Order;
import com.caldalix.hhfx.entity.PingLink;
import com.caldalix.hhfx.entity.Poster;
import com.caldalix.hhfx.entity.Product;
import com.caldalix.hhfx.entity.Profit;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.entity.TaoBaoDesc;
import com.caldalix.hhfx.entity.Timeline;
import com.caldalix.hhfx.entity.UploadImage;
import com.caldalix.hhfx.entity.UserInfo;
import com.caldalix.hhfx.entity.WithdrawItem;
import com.caldalix.hhfx.entity.WithdrawOrder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths with a leading slash resolve against the host root of the base URL, dropping any path it
 * has; paths without one are appended to it. HTTP treats header names case-insensitively, so
 * authorization and Authorization send the same header, and a null header value is left out of the
 * request.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("/wap-center/product-detail")
    Observable<Base<BaseInfo<GoodsDetail>>> productDetail(@Header("authorization") String authorization, @FieldMap Map<String, Object> data);
    @POST("/public/banner")
    Observable<Base<BaseList<Banner>>> banner();

    /**
     * urlPath fills one segment under public/, and the path has no leading slash, so it is
     * appended to the base URL's own path. A null urlPath throws.
     */
    @POST("public/{urlPath}")
    Observable<Base<BaseList<HotSearch>>> searchTag(@Path("urlPath") String url, @Header("authorization") String authorization);

    @FormUrlEncoded
    @POST("/wap-center/share-pro")
    Observable<Base<BaseShare>> sharePro(@Header("authorization") String authorization, @FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/wap-center/be-img")
    Observable<Base<Simple>> beImg(@Header("authorization") String authorization, @FieldMap Map<String, Object> data);

    @POST("/wap-center/get-config")
    Observable<Base<ConfigData>> getConfig();

    @FormUrlEncoded
    @POST("/public/del-search-log")
    Observable<Base> delSearchTag(@Header("authorization") String authorization, @Field("is_del_all") String isDel);

    @FormUrlEncoded
    @POST("/public/product-cate")
    Observable<Base<BaseList<Simple>>> productCate(@Field("is_recommend") String flag);

    @FormUrlEncoded
    @POST("{path1}/{path2}/{path3}")
    Observable<Base<BaseList<Product>>> products(@Path("path1") String path1, @Path("path2") String path2, @Path("path3") String path3, @FieldMap Map<String, Object> map, @Header("authorization") String authorization);

    @FormUrlEncoded
    @POST("/wap-creator/order-list")
    Observable<Base<BaseList<Order>>> orderList(@Header("authorization") String authorization, @FieldMap Map<String, Object> map);

    /**
     * The absolute URL overrides the base URL for this call only. data is URL-encoded into the
     * query string and omitted when null. The body is parsed straight into TaoBaoDesc with no Base
     * wrapper.
     */
    @POST("https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0")
    Observable<TaoBaoDesc> getTaoBaoDesc(@Header("authorization") String authorization, @Query("data") String data);

    @FormUrlEncoded
    @POST("/wap-creator/up-order")
    Observable<Base> upOrder(@Header("authorization") String authorization, @Field("order_no") String orderNo);

    /**
     * Sends only the token header with an empty body.
     */
    @POST("/wap-creator/is-bind-order")
    Observable<Base<PingLink>> isBindOrder(@Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("/ping/wap-center/generate-url")
    Observable<Base<PingLink>> pingLink(@Header("Authorization") String authorization, @Field("pro_id") String goodsId, @Field("is_group") String isGroup);

    @POST("/quickpay/m/pay/set/uppercentset/getrow")
    Observable<Base<MemberFeeInfo>> memberIntro(@Header("Authorization") String authorization);

    /***********************我的************************/

    @POST("/quickpay/m/user/lists/getrow")
    Observable<Base<UserInfo>> userInfo(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/quickpay/m/user/new_reg/0")
    Observable<Base> auth(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/quickpay/m/user/lists/edit")
    Observable<Base<UserInfo>> editHeader(@Header("Authorization") String token, @Field("nickname") String nickName, @Field("headimgurl") String headImgUrl);

    @FormUrlEncoded
    @POST("/quickpay/m/user/lists/change_password")
    Observable<Base> changePwd(@Header("Authorization") String token, @Field("old_password") String oldPwd, @Field("new_password") String newPwd);

    /**
     * The payload is a list of lists of menu items; the same shape is returned by the repayment
     * and quickPay menu calls.
     */
    @POST("/quickpay/m/app/menu/main_menu/user_center")
    Observable<Base<List<List<ItemData>>>> userCenter(@Header("Authorization") String Authorization);

    @POST("/quickpay/m/user/regbank")
    Observable<Base<List<String>>> regBank(@Header("Authorization") String token);

    @POST("/quickpay/m/user/regaddress")
    Observable<Base<List<City>>> regAddress(@Header("Authorization") String token);

    /**
     * Each map entry becomes one multipart part named by its key, carrying that RequestBody's
     * content and media type.
     */
    @Multipart
    @POST("/quickpay/m/user/upload")
    Observable<Base<UploadImage>> uploadImage(@Header("Authorization") String token, @PartMap ArrayMap<String, RequestBody> map);

    @FormUrlEncoded
    @POST("/quickpay/m/pay/profitorder/{path}/getlist")
    Observable<Base<BaseList<Profit>>> upProfitOrder(@Header("Authorization") String authorization, @Path("path") String orderStatus, @FieldMap Map<String, Object> data);

    @POST("/quickpay/m/pay/profitorder/get_balance")
    Observable<Base<Balance>> getBalance(@Header("Authorization") String authorization);

    /**
     * Fetches a WithdrawOrder from the balance group of profitorder endpoints; withdraw below
     * posts its form data to the same group.
     */
    @POST("/quickpay/m/pay/profitorder/balance/get_order_no")
    Observable<Base<WithdrawOrder>> getOrderNo(@Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("/quickpay/m/pay/profitorder/balance/withdraw")
    Observable<Base> withdraw(@Header("Authorization") String token, @FieldMap Map<String, Object> data);

    /***********************借款还款************************/
    @POST("/quickpay/m/app/menu/main_menu/kj_znhk")
    Observable<Base<List<List<ItemData>>>> repayment(@Header("Authorization") String Authorization);

    @FormUrlEncoded
    @POST("/quickpay/m/pay/set/upgrouprule/getall")
    Observable<Base<GetPrice>> getMemberPrice(@Header("Authorization") String Authorization, @Field("group_id") String group_id);

    /**
     * Empty parentheses on FormUrlEncoded behave the same as the bare annotation.
     */
    @FormUrlEncoded()
    @POST("/quickpay/m/pay/set/buy_group")
    Observable<Base<MemberPay>> buyGroup(@Header("Authorization") String Authorization, @Field("rule_id") String rule_id, @Field("pay_type") String pay_type);

    @FormUrlEncoded
    @POST("/quickpay/m/app/hishare/timeline/getlist")
    Observable<Base<BaseList<Timeline>>> timelineStyle(@Header("Authorization") String Authorization, @FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/quickpay/m/login/change_mobile")
    Observable<Base<BaseList<Timeline>>> changeMobile(@Header("Authorization") String Authorization, @FieldMap Map<String, Object> data);

    /**
     * Paging and filter values come from the map and are sent as form fields.
     */
    @FormUrlEncoded()
    @POST("/quickpay/mch/pay/profitorder/balance_withdraw_order/getlist")
    Observable<Base<BaseList<WithdrawItem>>> balanceWithdrawOrders(@Header("Authorization") String Authorization, @FieldMap Map<String, Object> data);
    /***********************快捷支付************************/

    @POST("/quickpay/m/app/menu/main_menu/kj_ylkj")
    Observable<Base<List<List<ItemData>>>> quickPay(@Header("Authorization") String Authorization);

    @POST("/quickpay/m/app/menu/main_menu/kj_jczx")
    Observable<Base<HXTutorial>> tutorial(@Header("Authorization") String Authorization);

    @FormUrlEncoded
    @POST("/quickpay/pub/suggest/add_suggest")
    Observable<Base> addSuggest(@Header("Authorization") String Authorization, @FieldMap Map<String, Object> data);

    @POST("/quickpay/pub/suggest/group/getall")
    Observable<Base<List<Simple>>> suggestGroup(@Header("Authorization") String Authorization);

    /***********************消息************************/

    @FormUrlEncoded
    @POST("/quickpay/m/msg/index_msg/getlist")
    Observable<Base<List<Msg>>> indexMsg(@Header("Authorization") String Authorization, @FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/quickpay/m/msg/notice/getlist_forapp")
    Observable<Base<List<Msg>>> msg(@Header("Authorization") String Authorization, @FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/quickpay/m/article/app_list/get_applist")
    Observable<Base<List<News>>> getNewsList(@Header("Authorization") String Authorization, @FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/quickpay/m/login/login")
    Observable<Base<Login>> login(@Field("username") String phone, @Field("password") String pw);

    @POST("/quickpay/m/login/login_out")
    Observable<Base> loginOut(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/quickpay/m/login/send_sms_code")
    Observable<Base> sendCaptcha(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/quickpay/m/user/my_sun_list/getlist")
    Observable<Base<List<MySun>>> mySunList(@Header("Authorization") String Authorization, @FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/quickpay/m/user/source_frommy_info/getlist")
    Observable<Base<List<MySun>>> sourceFromMyList(@Header("Authorization") String Authorization, @FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/quickpay/m/login/get_sms_captcha")
    Observable<Base<Captcha>> getImgCaptcha(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/quickpay/m/login/reg_user")
    Observable<Base> register(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/quickpay/m/login/forget_password")
    Observable<Base> forgetPassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/quickpay/m/login/update_device_info")
    Observable<Base> updateDeviceInfo(@Header("Authorization") String Authorization, @Field("device_channel") String device_channel, @Field("device_info") String device_info);

    @POST("/quickpay/m/user/my_sup_info")
    Observable<Base<MyUp>> mySupInfo(@Header("Authorization") String Authorization);

    @POST("/quickpay/m/spreadqrcode/index/getall")
    Observable<Base<List<Poster>>> spreadQrCode(@Header("Authorization") String Authorization);

    @POST("/quickpay/m/app/hishare/index_banner/getall")
    Observable<Base<List<Hx>>> hxIndex(@Header("Authorization") String Authorization);

    /***********************微信登录************************/

    @FormUrlEncoded
    @POST("/quickpay/m/login/wx_oauth_back")
    Observable<Base<Login>> wxOauthBack(@Field("code") String code);

    @FormUrlEncoded
    @POST("/quickpay/m/login/wx_bind_mobile")
    Observable<Base> wxBindMobile(@FieldMap Map<String, Object> data);
}
