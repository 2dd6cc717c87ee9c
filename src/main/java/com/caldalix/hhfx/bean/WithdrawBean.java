/*
 * Holds one withdrawal. Amount, fee, bank name and bank icon are bindable and notify bound views,
 * while the order number, profit-info JSON string and result code are plain fields. It implements
 * Serializable, so its field values can be passed through a Bundle or Intent extra.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

import java.io.Serializable;

/**
 * 提现bean
 */

public class WithdrawBean extends BaseObservable implements Serializable {
    private String orderNo;                 //提现单号
    private String amount;                  //提现金额
    private String fee;                     //手续费
    private String bankName;                //银行名称
    private String icon;                    //银行图标
    /**
     * Kept as a raw string; it is never parsed here.
     */
    private String profitInfoJson;          //资金详情
    /**
     * An int that is zero until set, so an unset result reads as zero.
     */
    private int resultCode;                 //提现结果

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    /**
     * Amount and fee are strings, shown as set, with no arithmetic here.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(BR.fee);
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
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    public String getProfitInfoJson() {
        return profitInfoJson;
    }

    public void setProfitInfoJson(String profitInfoJson) {
        this.profitInfoJson = profitInfoJson;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
