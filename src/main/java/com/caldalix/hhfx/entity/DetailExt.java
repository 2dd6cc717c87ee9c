/*
 * Serializable holder for a product's extra details: share icon, per-platform image lists,
 * description, prices, ids, a platform type and a title, all kept as received with no parsing.
 * Being Serializable lets it go into an Intent extra or Bundle as one object. Every field is a
 * String or an int, so default Java serialization covers the whole object.
 */
package com.caldalix.hhfx.entity;

import java.io.Serializable;

public class DetailExt implements Serializable {

    /**
     * share_icon : http://xxxxx.jpg
     * jd_img_list : http://xxxxx.jpg,http://xxxxx.jpg
     * ping_img_list : http://xxxxx.jpg
     * tao_img_list : http://xxxxx.jpg
     * goods_desc : 详情描述
     * price : 23.00元
     * pic : http://xxxxx.jpg
     * pid : pid
     * sku_id : sku
     * platformType : 1
     * after_price : 21.00元
     * coupon_price : 2元
     */

    private String share_icon;
    /**
     * Each of the *_img_list fields holds several image URLs in one comma-separated string, as the
     * sample shows. Callers split it themselves, so "a.jpg,b.jpg" gives two URLs.
     */
    private String jd_img_list;
    private String ping_img_list;
    private String tao_img_list;
    private String goods_desc;
    /**
     * Prices are text with a unit suffix, as in the sample "23.00元", so the suffix must be
     * stripped before parsing. In the sample, 23.00 less the 2 coupon gives the 21.00 after_price,
     * but nothing here computes or checks that relation.
     */
    private String price;
    private String pic;
    private String pid;
    private String sku_id;
    /**
     * An int, so it reads 0 when no value was set, while the String fields read null.
     */
    private int platformType;
    private String after_price;
    private String coupon_price;
    /**
     * Not part of the text that toString builds.
     */
    private String title;

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public String getJd_img_list() {
        return jd_img_list;
    }

    public void setJd_img_list(String jd_img_list) {
        this.jd_img_list = jd_img_list;
    }

    public String getPing_img_list() {
        return ping_img_list;
    }

    public void setPing_img_list(String ping_img_list) {
        this.ping_img_list = ping_img_list;
    }

    public String getTao_img_list() {
        return tao_img_list;
    }

    public void setTao_img_list(String tao_img_list) {
        this.tao_img_list = tao_img_list;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "DetailExt{" +
                "share_icon='" + share_icon + '\'' +
                ", jd_img_list='" + jd_img_list + '\'' +
                ", ping_img_list='" + ping_img_list + '\'' +
                ", tao_img_list='" + tao_img_list + '\'' +
                ", goods_desc='" + goods_desc + '\'' +
                ", price='" + price + '\'' +
                ", pic='" + pic + '\'' +
                ", pid='" + pid + '\'' +
                ", sku_id='" + sku_id + '\'' +
                ", platformType=" + platformType +
                ", after_price='" + after_price + '\'' +
                ", coupon_price='" + coupon_price + '\'' +
                '}';
    }
}
