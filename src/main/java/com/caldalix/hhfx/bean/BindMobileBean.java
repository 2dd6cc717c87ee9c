/*
 * Carries the RegisterBean fields plus the WeChat user id, for binding a phone number to that
 * account.
 */
package com.caldalix.hhfx.bean;

/**
 * 微信绑定手机bean：注册的字段加微信用户id
 */

public class BindMobileBean extends RegisterBean {
    private String wxUserId;                //微信用户id

    public String getWxUserId() {
        return wxUserId;
    }

    public void setWxUserId(String wxUserId) {
        this.wxUserId = wxUserId;
    }
}
