/*
 * Holds a login result: the session token, and a WeChat user id for accounts not yet bound to a
 * phone number.
 */
package com.caldalix.hhfx.entity;

public class Login {

    /**
     * token : 登录token
     * wx_user_id : 未绑定手机的微信用户id
     */

    private String token;
    private String wx_user_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(String wx_user_id) {
        this.wx_user_id = wx_user_id;
    }
}
