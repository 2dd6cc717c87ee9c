/*
 * Holds a membership purchase. The group id, price rule id and pay type are plain fields, while
 * the price, original price, card name, card description and both validity texts are @Bindable and
 * notify their BR ids when set, so the payment screen follows them.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 会员支付bean
 */

public class MemberPayBean extends BaseObservable {
    /**
     * The ids and pay type send no change notice; they are only read back through the getters.
     */
    private String groupId;                 //会员等级
    private String ruleId;                  //价格规则id
    private String payType;                 //支付方式
    /**
     * Amounts are kept as strings. No arithmetic or formatting is done here, so whatever text is
     * set is what a bound view shows.
     */
    private String payMoney;                //支付金额
    private String originPrice;             //原价
    private String cardTypeName;            //卡类型名称
    private String cardDes;                 //卡描述
    private String validTimeDes;            //有效期描述
    private String validTimeDes1;           //开通后有效期

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Bindable
    public String getPayMoney() {
        return payMoney;
    }

    /**
     * Notifies BR.payMoney on every call, even when the value is unchanged.
     */
    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
        notifyPropertyChanged(BR.payMoney);
    }

    @Bindable
    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
        notifyPropertyChanged(BR.originPrice);
    }

    @Bindable
    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
        notifyPropertyChanged(BR.cardTypeName);
    }

    @Bindable
    public String getCardDes() {
        return cardDes;
    }

    public void setCardDes(String cardDes) {
        this.cardDes = cardDes;
        notifyPropertyChanged(BR.cardDes);
    }

    @Bindable
    public String getValidTimeDes() {
        return validTimeDes;
    }

    public void setValidTimeDes(String validTimeDes) {
        this.validTimeDes = validTimeDes;
        notifyPropertyChanged(BR.validTimeDes);
    }

    @Bindable
    public String getValidTimeDes1() {
        return validTimeDes1;
    }

    /**
     * The BR.validTimeDes1 id is separate from BR.validTimeDes, so each text refreshes its own
     * bound views.
     */
    public void setValidTimeDes1(String validTimeDes1) {
        this.validTimeDes1 = validTimeDes1;
        notifyPropertyChanged(BR.validTimeDes1);
    }
}
