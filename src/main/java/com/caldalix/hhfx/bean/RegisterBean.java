/*
 * Holds the registration form. Mobile, password, repeated password, SMS captcha and error message
 * are @Bindable with setters that notify their BR ids, while the image-captcha key and answer are
 * plain fields.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 注册bean
 */

public class RegisterBean extends BaseObservable {
    private String mobile;                  //手机号
    private String pwd;                     //密码
    /**
     * Not compared with pwd here; any match check must be done by the caller.
     */
    private String pwdAgain;                //确认密码
    private String captcha;                 //短信验证码
    private String errorMsg;                //错误信息
    private String imgCaptchaKey;           //图形验证码key
    private String imgCaptcha;              //图形验证码

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }

    @Bindable
    public String getPwdAgain() {
        return pwdAgain;
    }

    public void setPwdAgain(String pwdAgain) {
        this.pwdAgain = pwdAgain;
        notifyPropertyChanged(BR.pwdAgain);
    }

    @Bindable
    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
        notifyPropertyChanged(BR.captcha);
    }

    @Bindable
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Bindable, so putting a message here shows it in any view bound to errorMsg at once.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        notifyPropertyChanged(BR.errorMsg);
    }

    /**
     * The image-captcha key and answer send no change notice.
     */
    public String getImgCaptchaKey() {
        return imgCaptchaKey;
    }

    public void setImgCaptchaKey(String imgCaptchaKey) {
        this.imgCaptchaKey = imgCaptchaKey;
    }

    public String getImgCaptcha() {
        return imgCaptcha;
    }

    public void setImgCaptcha(String imgCaptcha) {
        this.imgCaptcha = imgCaptcha;
    }
}
