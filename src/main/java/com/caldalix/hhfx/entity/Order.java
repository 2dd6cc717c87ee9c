/*
 * Holds one order as shown in a list: order number, product title and picture, estimated
 * commission, creation time and status. Every field, amounts included, is a String, so any
 * arithmetic or comparison needs parsing first.
 */
package com.caldalix.hhfx.entity;

public class Order {

    /**
     * order_no : 订单号
     * title : 商品标题
     * pic : 商品图片
     * before_commission : 预估佣金
     * create_time : 2019-01-01 12:00:00
     * status : 2
     * status_name : 已结算
     */

    private String order_no;
    private String title;
    private String pic;
    private String before_commission;
    private String create_time;
    /**
     * Carries a status code, and status_name carries its display text, for example 2 with the
     * settled label in the sample.
     */
    private String status;
    private String status_name;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getBefore_commission() {
        return before_commission;
    }

    public void setBefore_commission(String before_commission) {
        this.before_commission = before_commission;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
