/*
 * Holds the order number that WithdrawModel.getOrderNo returns before a withdrawal is made,
 * together with the bank's name and icon for display.
 */
package com.caldalix.hhfx.entity;

public class WithdrawOrder {

    /**
     * order_no : 提现单号
     * bank_name : 工商银行
     * icon : 银行图标
     */

    private String order_no;
    private String bank_name;
    /**
     * Kept as the string the server sends; nothing here loads it.
     */
    private String icon;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
