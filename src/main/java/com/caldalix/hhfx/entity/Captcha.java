/*
 * Holds an image captcha: the key that identifies it and the image itself as a base64 data-URI
 * string that callers must decode before showing it.
 */
package com.caldalix.hhfx.entity;

public class Captcha {

    /**
     * captcha_key : 图形验证码key
     * base64 : data:image/png;base64,....
     */

    private String captcha_key;
    private String base64;

    public String getCaptcha_key() {
        return captcha_key;
    }

    public void setCaptcha_key(String captcha_key) {
        this.captcha_key = captcha_key;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
