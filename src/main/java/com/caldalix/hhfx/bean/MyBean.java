/*
 * Holds the profile page data: nickname, avatar URL, group name, VIP validity text and both
 * balances are @Bindable and notify on set. The level icon resource id and the local file path are
 * plain fields that bound views are not told about.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 我的页面bean
 */

public class MyBean extends BaseObservable {
    private String nickname;                //昵称
    private String headImgUrl;              //头像
    private String groupName;               //等级名称
    /**
     * An int resource id that is zero until set. It is not bindable, so changing it alone does not
     * redraw a bound icon.
     */
    private int levelResId;                 //等级图标
    private String vipValidTimeDes;         //会员有效期
    /**
     * Balances are strings, shown as given, with no parsing or arithmetic here.
     */
    private String balance;                 //当前余额
    private String activityBalance;         //可提现余额
    /**
     * Plain field, set apart from headImgUrl. Nothing here keeps the two in step.
     */
    private String filePath;                //本地图片路径

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    @Bindable
    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
        notifyPropertyChanged(BR.headImgUrl);
    }

    @Bindable
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        notifyPropertyChanged(BR.groupName);
    }

    public int getLevelResId() {
        return levelResId;
    }

    public void setLevelResId(int levelResId) {
        this.levelResId = levelResId;
    }

    @Bindable
    public String getVipValidTimeDes() {
        return vipValidTimeDes;
    }

    public void setVipValidTimeDes(String vipValidTimeDes) {
        this.vipValidTimeDes = vipValidTimeDes;
        notifyPropertyChanged(BR.vipValidTimeDes);
    }

    @Bindable
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(BR.balance);
    }

    @Bindable
    public String getActivityBalance() {
        return activityBalance;
    }

    public void setActivityBalance(String activityBalance) {
        this.activityBalance = activityBalance;
        notifyPropertyChanged(BR.activityBalance);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
