/*
 * Holds the real-name verification form and its review status. Name, ID number, bank card, bank,
 * mobile and region text are @Bindable, and their setters call notifyPropertyChanged with the
 * matching BR id, so layouts bound to them refresh when they change. Status, title, reason, area
 * code, the three photo fields and the local file path are plain properties, and setting them
 * sends no notice to bound views.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 实名认证bean
 */

public class AuthBean extends BaseObservable {
    private String merchantStatus;          //认证状态
    private String title;                   //状态标题
    private String reason;                  //驳回原因
    private String realname;                //真实姓名
    private String idCard;                  //身份证号
    private String bankAccountNumber;       //银行卡号
    private String bankName;                //开户银行
    private String mobile;                  //预留手机号
    private String regionText;              //所在地区
    /**
     * Kept separately from regionText. Nothing here keeps the code and the shown text in step, so
     * callers must set both.
     */
    private String areaCode;                //地区编码
    private String idCardPhoto;             //身份证正面
    private String idCardBackPhoto;         //身份证反面
    private String bankCardPhoto;           //银行卡照片
    private String filePath;                //本地图片路径

    /**
     * Plain getter and setter with no change notice, unlike the bindable pairs below.
     */
    public String getMerchantStatus() {
        return merchantStatus;
    }

    public void setMerchantStatus(String merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        // Notifies on every call, even when the new value equals the old one.
        notifyPropertyChanged(BR.realname);
    }

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(BR.idCard);
    }

    @Bindable
    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
        notifyPropertyChanged(BR.bankAccountNumber);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getRegionText() {
        return regionText;
    }

    public void setRegionText(String regionText) {
        this.regionText = regionText;
        notifyPropertyChanged(BR.regionText);
    }

    /**
     * Plain properties from here on. Changing them does not refresh any bound view.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getIdCardPhoto() {
        return idCardPhoto;
    }

    public void setIdCardPhoto(String idCardPhoto) {
        this.idCardPhoto = idCardPhoto;
    }

    public String getIdCardBackPhoto() {
        return idCardBackPhoto;
    }

    public void setIdCardBackPhoto(String idCardBackPhoto) {
        this.idCardBackPhoto = idCardBackPhoto;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
