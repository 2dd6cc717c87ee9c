package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 微信绑定手机bean
 */

public class BindMobileBean extends BaseObservable {
    private String mobile;                  //手机号
    private String pwd;                     //密码
    private String pwdAgain;                //确认密码
    private String captcha;                 //短信验证码
    private String errorMsg;                //错误信息
    private String imgCaptchaKey;           //图形验证码key
    private String imgCaptcha;              //图形验证码
    private String wxUserId;                //微信用户id

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getPwdAgain() {
        return pwdAgain;
    }

    public void setPwdAgain(String pwdAgain) {
        this.pwdAgain = pwdAgain;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        notifyPropertyChanged(17);
    }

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

    public String getWxUserId() {
        return wxUserId;
    }

    public void setWxUserId(String wxUserId) {
        this.wxUserId = wxUserId;
    }
}
