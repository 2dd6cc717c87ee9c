/*
 * Carries a payment request result: a pay_type string, a string in ali_pay_data and a WxPayData
 * object in wx_pay_data.
 */
package com.caldalix.hhfx.entity;

public class MemberPay {
    /**
     * The class holds both payment fields side by side and does not pick one by pay_type; that
     * choice is left to callers.
     */
    private String pay_type;//请求支付结果
    private String ali_pay_data;
    private WxPayData wx_pay_data;

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getAli_pay_data() {
        return ali_pay_data;
    }

    public void setAli_pay_data(String ali_pay_data) {
        this.ali_pay_data = ali_pay_data;
    }

    public WxPayData getWx_pay_data() {
        return wx_pay_data;
    }

    public void setWx_pay_data(WxPayData wx_pay_data) {
        this.wx_pay_data = wx_pay_data;
    }

    @Override
    public String toString() {
        return "MemberPay{" +
                "pay_type='" + pay_type + '\'' +
                ", ali_pay_data='" + ali_pay_data + '\'' +
                ", wx_pay_data=" + wx_pay_data +
                '}';
    }
}
