/*
 * Holds one membership price entry: ids, timestamps, price, rebate, validity length and name,
 * group, sell price, and new-vip validity fields. Every field is a String, even the numeric ones.
 * Nothing is parsed or checked, so callers must convert values before comparing or adding them.
 */
package com.caldalix.hhfx.entity;

public class MemberPrice {

    /**
     * id : 1
     * mch_id : com.test
     * created_at : 0000-00-00 00:00:00
     * updated_at : 0000-00-00 00:00:00
     * price : 0.01
     * rebate : 0.00
     * valid_time : 100
     * valid_time_name : 虚拟会员
     * group_id : 3
     * sell_price : 0
     * new_vip_valid_time : 0
     * new_vip_valid_time_des :
     */

    private String id;
    private String mch_id;
    private String created_at;
    private String updated_at;
    /**
     * Text such as "0.01". To compare prices, parse them first, since text order puts "10.00"
     * before "9.00".
     */
    private String price;
    private String rebate;
    /**
     * Also text, e.g. "100". Sorting by valid_time as strings would place "100" before "20", so
     * parse it to a number first.
     */
    private String valid_time;
    private String valid_time_name;
    /**
     * Kept as a string, so match it with equals on the text, e.g. "3".equals(getGroup_id()), not
     * with ==.
     */
    private String group_id;
    /**
     * Kept apart from price; no method here relates the two.
     */
    private String sell_price;
    private String new_vip_valid_time;
    /**
     * May arrive as empty text, as in the sample, rather than null, so check for both before
     * showing it.
     */
    private String new_vip_valid_time_des;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public String getValid_time_name() {
        return valid_time_name;
    }

    public void setValid_time_name(String valid_time_name) {
        this.valid_time_name = valid_time_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getNew_vip_valid_time() {
        return new_vip_valid_time;
    }

    public void setNew_vip_valid_time(String new_vip_valid_time) {
        this.new_vip_valid_time = new_vip_valid_time;
    }

    public String getNew_vip_valid_time_des() {
        return new_vip_valid_time_des;
    }

    public void setNew_vip_valid_time_des(String new_vip_valid_time_des) {
        this.new_vip_valid_time_des = new_vip_valid_time_des;
    }

    /**
     * Lists all twelve fields, each quoted as text.
     */
    @Override
    public String toString() {
        return "MemberPrice{" +
                "id='" + id + '\'' +
                ", mch_id='" + mch_id + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", price='" + price + '\'' +
                ", rebate='" + rebate + '\'' +
                ", valid_time='" + valid_time + '\'' +
                ", valid_time_name='" + valid_time_name + '\'' +
                ", group_id='" + group_id + '\'' +
                ", sell_price='" + sell_price + '\'' +
                ", new_vip_valid_time='" + new_vip_valid_time + '\'' +
                ", new_vip_valid_time_des='" + new_vip_valid_time_des + '\'' +
                '}';
    }
}
