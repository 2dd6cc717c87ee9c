/*
 * Holds the product-detail page state: product id, type, SKU id and platform type as plain fields,
 * plus the buy and share button texts, which are bindable and notify on change.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 商品详情bean
 */

public class GoodsDetailBean extends BaseObservable {
    private String pid;                     //商品id
    private String type;                    //类型
    private String skuId;                   //skuId
    /**
     * An int that is zero until set, so an unset platform type cannot be told apart from a
     * platform coded as zero.
     */
    private int platformType;               //平台类型
    private String buyButtonText;           //购买按钮文字
    private String shareButtonText;         //分享按钮文字

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    /**
     * Only the two button texts notify bound views when they change. The ids above send no notice.
     */
    @Bindable
    public String getBuyButtonText() {
        return buyButtonText;
    }

    public void setBuyButtonText(String buyButtonText) {
        this.buyButtonText = buyButtonText;
        notifyPropertyChanged(BR.buyButtonText);
    }

    @Bindable
    public String getShareButtonText() {
        return shareButtonText;
    }

    public void setShareButtonText(String shareButtonText) {
        this.shareButtonText = shareButtonText;
        notifyPropertyChanged(BR.shareButtonText);
    }
}
