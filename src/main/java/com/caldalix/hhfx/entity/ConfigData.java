/*
 * Holds app configuration, including description lists, image URLs, home menu entries, a ShowSide
 * and an AllOrderStatus for order status headers, and carries it across Android Parcels.
 * writeToParcel writes eighteen values in a fixed order and the Parcel constructor reads them back
 * in that same order. The Parcel stores no field names, so both methods must change together
 * whenever a field is added, removed or moved. Lists use typed Parcelable writes, showSide goes
 * through Java serialization, and order_status is written as a nested Parcelable.
 */
package com.caldalix.hhfx.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfigData implements Parcelable {
    /**
     * List fields start empty so getters return a list before anything is set. The Parcel
     * constructor overwrites them, and a null list written to the Parcel comes back as null.
     */
    private List<Simple> get_money_desc = new ArrayList<>();//提现说明
    private String to_order_desc_img;
    private String pid;
    private String before_desc;//开通vip前的规则描述
    private String after_desc;//开通vip后的规则描述
    private String way_one_img;//赚钱机制1的图片
    private String way_two_img;
    private String receive_coupon_img;//是否显示领券的图片，唯品会不需要领券
    /**
     * Written with writeSerializable, so ShowSide has to implement Serializable for this class to
     * compile.
     */
    private ShowSide showSide;//控制用户头像部分按钮的显示
    private String product_content_title;//商品主图下面版块的标题
    private List<Simple> product_content_list = new ArrayList<>();
    private String product_content_url;//如果商品主图下面版块的标题简人入口显示，则进入下面的url
    private List<Simple> product_content_list_wap = new ArrayList<>();//和product_content_url结合使用
    private String mini_tao_key;
    /**
     * Entries are plain strings; the round trip through writeStringList and createStringArrayList
     * keeps their order.
     */
    private List<String> get_tao = new ArrayList<>();//领券:0/秒杀:1/包邮:2/同款:3
    /**
     * Kept as a string, so a check against the values in the note beside it compares text, e.g.
     * "1".equals(app_home_ad), not a number.
     */
    private String app_home_ad;//apphod 0不显示广告图 1显示广告图
    private List<HomeMenu> app_home_menu = new ArrayList<>();//首页菜单
    private AllOrderStatus order_status;//订单状态头部显示

    /**
     * The only constructor, and it is protected: instances come from CREATOR, a subclass or code
     * in the same package, never from a no-argument constructor.
     */
    protected ConfigData(Parcel in) {

        get_money_desc = in.createTypedArrayList(Simple.CREATOR);
        to_order_desc_img = in.readString();
        pid = in.readString();
        before_desc = in.readString();
        after_desc = in.readString();
        way_one_img = in.readString();
        way_two_img = in.readString();
        receive_coupon_img = in.readString();
        // Cast back to ShowSide; a null written by writeSerializable reads back as null.
        showSide = (ShowSide) in.readSerializable();
        product_content_title = in.readString();
        product_content_list = in.createTypedArrayList(Simple.CREATOR);
        product_content_url = in.readString();
        product_content_list_wap = in.createTypedArrayList(Simple.CREATOR);
        mini_tao_key = in.readString();
        get_tao = in.createStringArrayList();
        app_home_ad = in.readString();
        app_home_menu = in.createTypedArrayList(HomeMenu.CREATOR);
        // Uses the thread's context class loader to resolve the class name that writeParcelable
        // stored ahead of the data. If that loader cannot find AllOrderStatus, the read throws
        // instead of returning an object.
        order_status = in.readParcelable(Thread.currentThread().getContextClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of them;
     * both methods only delegate.
     */
    public static final Creator<ConfigData> CREATOR = new Creator<ConfigData>() {
        @Override
        public ConfigData createFromParcel(Parcel in) {
            return new ConfigData(in);
        }

        @Override
        public ConfigData[] newArray(int size) {
            return new ConfigData[size];
        }
    };

    public List<Simple> getGet_money_desc() {
        return get_money_desc;
    }

    public void setGet_money_desc(List<Simple> get_money_desc) {
        this.get_money_desc = get_money_desc;
    }


    public String getTo_order_desc_img() {
        return to_order_desc_img;
    }

    public void setTo_order_desc_img(String to_order_desc_img) {
        this.to_order_desc_img = to_order_desc_img;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getBefore_desc() {
        return before_desc;
    }

    public void setBefore_desc(String before_desc) {
        this.before_desc = before_desc;
    }

    public String getAfter_desc() {
        return after_desc;
    }

    public void setAfter_desc(String after_desc) {
        this.after_desc = after_desc;
    }

    public String getWay_one_img() {
        return way_one_img;
    }

    public void setWay_one_img(String way_one_img) {
        this.way_one_img = way_one_img;
    }

    public String getWay_two_img() {
        return way_two_img;
    }

    public void setWay_two_img(String way_two_img) {
        this.way_two_img = way_two_img;
    }

    public String getReceive_coupon_img() {
        return receive_coupon_img;
    }

    public void setReceive_coupon_img(String receive_coupon_img) {
        this.receive_coupon_img = receive_coupon_img;
    }

    public ShowSide getShowSide() {
        return showSide;
    }

    public void setShowSide(ShowSide showSide) {
        this.showSide = showSide;
    }

    public String getProduct_content_title() {
        return product_content_title;
    }

    public void setProduct_content_title(String product_content_title) {
        this.product_content_title = product_content_title;
    }

    public List<Simple> getProduct_content_list() {
        return product_content_list;
    }

    public void setProduct_content_list(List<Simple> product_content_list) {
        this.product_content_list = product_content_list;
    }

    public String getProduct_content_url() {
        return product_content_url;
    }

    public void setProduct_content_url(String product_content_url) {
        this.product_content_url = product_content_url;
    }

    public List<Simple> getProduct_content_list_wap() {
        return product_content_list_wap;
    }

    public void setProduct_content_list_wap(List<Simple> product_content_list_wap) {
        this.product_content_list_wap = product_content_list_wap;
    }

    public String getMini_tao_key() {
        return mini_tao_key;
    }

    public void setMini_tao_key(String mini_tao_key) {
        this.mini_tao_key = mini_tao_key;
    }

    public List<String> getGet_tao() {
        return get_tao;
    }

    public void setGet_tao(List<String> get_tao) {
        this.get_tao = get_tao;
    }

    public String getApp_home_ad() {
        return app_home_ad;
    }

    public void setApp_home_ad(String app_home_ad) {
        this.app_home_ad = app_home_ad;
    }

    public List<HomeMenu> getApp_home_menu() {
        return app_home_menu;
    }

    public void setApp_home_menu(List<HomeMenu> app_home_menu) {
        this.app_home_menu = app_home_menu;
    }

    public AllOrderStatus getOrder_status() {
        return order_status;
    }

    public void setOrder_status(AllOrderStatus order_status) {
        this.order_status = order_status;
    }

    /**
     * Lists every field, so the order_status part comes from AllOrderStatus.toString, which leaves
     * out that class's test string.
     */
    @Override
    public String toString() {
        return "ConfigData{" +
                "get_money_desc=" + get_money_desc +
                ", to_order_desc_img='" + to_order_desc_img + '\'' +
                ", pid='" + pid + '\'' +
                ", before_desc='" + before_desc + '\'' +
                ", after_desc='" + after_desc + '\'' +
                ", way_one_img='" + way_one_img + '\'' +
                ", way_two_img='" + way_two_img + '\'' +
                ", receive_coupon_img='" + receive_coupon_img + '\'' +
                ", showSide=" + showSide +
                ", product_content_title='" + product_content_title + '\'' +
                ", product_content_list=" + product_content_list +
                ", product_content_url='" + product_content_url + '\'' +
                ", product_content_list_wap=" + product_content_list_wap +
                ", mini_tao_key='" + mini_tao_key + '\'' +
                ", get_tao=" + get_tao +
                ", app_home_ad='" + app_home_ad + '\'' +
                ", app_home_menu=" + app_home_menu +
                ", order_status=" + order_status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the constructor's read order field by field. For example, moving pid ahead of
     * to_order_desc_img here without doing the same there would load each value into the other
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(get_money_desc);
        dest.writeString(to_order_desc_img);
        dest.writeString(pid);
        dest.writeString(before_desc);
        dest.writeString(after_desc);
        dest.writeString(way_one_img);
        dest.writeString(way_two_img);
        dest.writeString(receive_coupon_img);
        dest.writeSerializable(showSide);
        dest.writeString(product_content_title);
        dest.writeTypedList(product_content_list);
        dest.writeString(product_content_url);
        dest.writeTypedList(product_content_list_wap);
        dest.writeString(mini_tao_key);
        dest.writeStringList(get_tao);
        dest.writeString(app_home_ad);
        dest.writeTypedList(app_home_menu);
        // Logs order_status through LogUtils at debug level on every write, just before it is
        // written.
        LogUtils.d("----writeToParcel---->"+order_status);
        // Passes flags on to AllOrderStatus.writeToParcel. A null order_status is written as a
        // null marker and reads back as null.
        dest.writeParcelable(order_status,flags);
    }
}
