/*
 * Carries the WeChat Pay prepay parameters received from the server, all kept as strings.
 */
package com.caldalix.hhfx.entity;

public class WxPayData {

    /**
     * partnerid : 商户号
     * prepayid : 预支付交易会话id
     * noncestr : 随机字符串
     * package_name : Sign=WXPay
     * timestamp : 时间戳
     * sign : 签名
     */

    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * The pay request's own field is named package, which is a Java keyword and cannot be used as
     * a field name here. In the sample it holds Sign=WXPay.
     */
    private String package_name;
    /**
     * Kept as a String, the same type the WeChat pay request takes for its timestamp.
     */
    private String timestamp;
    /**
     * Signature over the other values. Altering any of them after receipt makes it stop matching.
     */
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
