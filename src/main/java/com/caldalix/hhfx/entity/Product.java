/*
 * Carries one product record as a mutable bean of string fields plus one int, platform_type, each
 * exposed through a getter and setter, with toString printing them all. Prices and commissions are
 * kept as text, so any arithmetic or comparison on them needs parsing by the caller. The class
 * does no conversion or validation of any value.
 */
package com.caldalix.hhfx.entity;

public class Product {
    private String id;
    private String pro_id;
    private String sku_id;
    private String title;
    /**
     * price, after_price, coupon_price, coupon_limit_price and commission_price are strings, not
     * numbers; compared as strings, "10" sorts before "9", so parse them before comparing or
     * summing.
     */
    private String price;
    private String after_price;
    private String pic;
    private String coupon_price;
    private String coupon_limit_price;
    private String icon_img;
    /**
     * This is the only primitive field, so it starts at 0 rather than null, and an instance whose
     * platform_type was never set cannot be told apart from one set to 0.
     */
    private int platform_type;
    private String commission_price;
    private String share_commission;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_limit_price() {
        return coupon_limit_price;
    }

    public void setCoupon_limit_price(String coupon_limit_price) {
        this.coupon_limit_price = coupon_limit_price;
    }

    public String getIcon_img() {
        return icon_img;
    }

    public void setIcon_img(String icon_img) {
        this.icon_img = icon_img;
    }

    /**
     * Returns 0 when setPlatform_type has not been called, because int fields default to zero.
     */
    public int getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(int platform_type) {
        this.platform_type = platform_type;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // platform_type is appended without quotes because it is an int, while every string field
        // is wrapped in single quotes, so a null string shows as 'null'.
        return "Product{" +
                "id='" + id + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", sku_id='" + sku_id + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", after_price='" + after_price + '\'' +
                ", pic='" + pic + '\'' +
                ", coupon_price='" + coupon_price + '\'' +
                ", coupon_limit_price='" + coupon_limit_price + '\'' +
                ", icon_img='" + icon_img + '\'' +
                ", platform_type=" + platform_type +
                ", commission_price='" + commission_price + '\'' +
                ", share_commission='" + share_commission + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
