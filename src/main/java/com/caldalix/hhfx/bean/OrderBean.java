/*
 * Holds the filters and paging for an order list, as plain fields, plus two bindable display
 * values, the status name and the order number, which notify bound views when set.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 订单列表bean
 */

public class OrderBean extends BaseObservable {
    /**
     * The int fields default to zero. A caller that never sets page or pageSize sends zero for
     * both.
     */
    private int attributionType;            //订单归属
    private int platformType;               //平台类型
    private int page;                       //页码
    private int pageSize;                   //每页数量
    private String sort;                    //排序
    private String status;                  //订单状态
    private String statusInfo;              //订单状态名称
    private String orderNo;                 //订单号

    public int getAttributionType() {
        return attributionType;
    }

    public void setAttributionType(int attributionType) {
        this.attributionType = attributionType;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changing status does not update statusInfo or notify anyone, so the shown status name must
     * be set on its own.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One of the only two values here that refresh bound views when set.
     */
    @Bindable
    public String getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
        notifyPropertyChanged(BR.statusInfo);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }
}
