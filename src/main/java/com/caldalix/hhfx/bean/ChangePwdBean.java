/*
 * Holds the three password fields of the change-password form. Each one is @Bindable, and each
 * setter notifies its BR id so bound views stay current. No comparison between the new and
 * repeated passwords is made here.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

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
        notifyPropertyChanged(BR.pwd);
    }

    @Bindable
    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        notifyPropertyChanged(BR.newPwd);
    }

    @Bindable
    public String getNewRepeatPwd() {
        return newRepeatPwd;
    }

    public void setNewRepeatPwd(String newRepeatPwd) {
        this.newRepeatPwd = newRepeatPwd;
        notifyPropertyChanged(BR.newRepeatPwd);
    }
}
