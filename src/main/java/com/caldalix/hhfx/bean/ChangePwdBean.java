package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 修改密码bean
 */

public class ChangePwdBean extends BaseObservable {
    private String pwd;                     //原密码
    private String newPwd;                  //新密码
    private String newRepeatPwd;            //确认新密码

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getNewRepeatPwd() {
        return newRepeatPwd;
    }

    public void setNewRepeatPwd(String newRepeatPwd) {
        this.newRepeatPwd = newRepeatPwd;
        notifyPropertyChanged(33);
    }
}
