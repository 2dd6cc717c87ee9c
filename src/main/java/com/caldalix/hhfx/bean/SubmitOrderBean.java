/*
 * Observable data-binding model carrying a single order number; setOrderNo stores it and notifies
 * bound views through the generated BR.orderNo id.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 提交订单bean
 */

public class SubmitOrderBean extends BaseObservable{
    private String orderNo;

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Override
    public String toString() {
        // A null order number prints as null inside the quotes.
        return "SubmitOrderBean{" +
                "orderNo='" + orderNo + '\'' +
                '}';
    }
}
