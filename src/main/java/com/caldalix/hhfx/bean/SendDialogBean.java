/*
 * Holds the phone number, image captcha key and text, and operation value for a
 * send-verification-code dialog as an observable data-binding model. Each getter is @Bindable, so
 * the binding compiler generates a matching BR id. Each setter stores the value and then calls
 * notifyPropertyChanged with that id, so bound views re-read it.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 发送验证码bean
 */

public class SendDialogBean extends BaseObservable {
    private String imgCaptchaKey;               //图形验证码key
    private String imgCaptcha;                  //图形验证码
    private String mobile;                      //手机号
    private String op;                          //操作

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // Notifies after assigning, so a listener that calls the getter sees the new value;
        // notification fires even when the value is unchanged.
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
        notifyPropertyChanged(BR.op);
    }

    @Bindable
    public String getImgCaptchaKey() {
        return imgCaptchaKey;
    }

    public void setImgCaptchaKey(String imgCaptchaKey) {
        this.imgCaptchaKey = imgCaptchaKey;
        notifyPropertyChanged(BR.imgCaptchaKey);
    }

    @Bindable
    public String getImgCaptcha() {
        return imgCaptcha;
    }

    public void setImgCaptcha(String imgCaptcha) {
        this.imgCaptcha = imgCaptcha;
        notifyPropertyChanged(BR.imgCaptcha);
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes rather than as an empty string.
        return "SendDialogBean{" +
                "imgCaptchaKey='" + imgCaptchaKey + '\'' +
                ", imgCaptcha='" + imgCaptcha + '\'' +
                ", mobile='" + mobile + '\'' +
                ", op='" + op + '\'' +
                '}';
    }
}
