/*
 * Holds one product's details: id, title, prices, images, description, commission texts, button
 * labels, a coupon link and a nested DetailExt with further fields. It is a plain getter-setter
 * bean that implements neither Parcelable nor Serializable. As it stands it cannot be put into a
 * Bundle as one value, though its ext part can.
 */
package com.caldalix.hhfx.entity;

public class GoodsDetail {
    /**
     * Every field starts null except platform_type, an int that starts at 0. Getters return those
     * defaults when nothing was set.
     */
    private String pro_id;
    private String title;
    /**
     * price, after_price and coupon_price are separate strings. after_price is stored, not worked
     * out from the other two, so changing one does not update the others.
     */
    private String price;
    private String after_price;
    private String coupon_price;
    private String icon_img;
    /**
     * Stored apart from ext's platformType; setting one does not change the other.
     */
    private int platform_type;
    private String pic;
    private String goods_desc;
    /**
     * Kept as one string; any split into separate URLs happens outside this class.
     */
    private String goods_gallery_urls;
    private String content;
    /**
     * commission_price and share_commission are text as well, so convert them before any
     * arithmetic.
     */
    private String commission_price;
    private String share_commission;
    /**
     * The nested DetailExt has its own title, price, pic and goods_desc. Each copy is read and
     * written on its own and they can differ.
     */
    private DetailExt ext;
    private String ping_pid;
    /**
     * Stored as given; nothing here checks that it is a valid URL or non-empty.
     */
    private String coupon_click_url;
    /**
     * buy_button_text and share_button_text are labels held as received, and a null means nothing
     * was set.
     */
    private String buy_button_text;
    private String share_button_text;

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAfter_price() {
        return after_price;
    }

    public void setAfter_price(String after_price) {
        this.after_price = after_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getIcon_img() {
        return icon_img;
    }

    public void setIcon_img(String icon_img) {
        this.icon_img = icon_img;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getGoods_gallery_urls() {
        return goods_gallery_urls;
    }

    public void setGoods_gallery_urls(String goods_gallery_urls) {
        this.goods_gallery_urls = goods_gallery_urls;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommission_price() {
        return commission_price;
    }

    public void setCommission_price(String commission_price) {
        this.commission_price = commission_price;
    }

    public String getShare_commission() {
        return share_commission;
    }

    public void setShare_commission(String share_commission) {
        this.share_commission = share_commission;
    }

    public DetailExt getExt() {
        return ext;
    }

    public void setExt(DetailExt ext) {
        this.ext = ext;
    }

    public int getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(int platform_type) {
        this.platform_type = platform_type;
    }

    public String getPing_pid() {
        return ping_pid;
    }

    public void setPing_pid(String ping_pid) {
        this.ping_pid = ping_pid;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public String getBuy_button_text() {
        return buy_button_text;
    }

    public void setBuy_button_text(String buy_button_text) {
        this.buy_button_text = buy_button_text;
    }

    public String getShare_button_text() {
        return share_button_text;
    }

    public void setShare_button_text(String share_button_text) {
        this.share_button_text = share_button_text;
    }

    /**
     * Builds text from every field, calling ext's toString for the nested part, which prints
     * "null" when ext is unset.
     */
    @Override
    public String toString() {
        return "GoodsDetail{" +
                "pro_id='" + pro_id + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", after_price='" + after_price + '\'' +
                ", coupon_price='" + coupon_price + '\'' +
                ", icon_img='" + icon_img + '\'' +
                ", platform_type=" + platform_type +
                ", pic='" + pic + '\'' +
                ", goods_desc='" + goods_desc + '\'' +
                ", goods_gallery_urls='" + goods_gallery_urls + '\'' +
                ", content='" + content + '\'' +
                ", commission_price='" + commission_price + '\'' +
                ", share_commission='" + share_commission + '\'' +
                ", ext=" + ext +
                ", ping_pid='" + ping_pid + '\'' +
                ", coupon_click_url='" + coupon_click_url + '\'' +
                ", buy_button_text='" + buy_button_text + '\'' +
                ", share_button_text='" + share_button_text + '\'' +
                '}';
    }
}
