package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 收益明细bean
 */

public class ProfitBean extends BaseObservable {
    private int type;                       //收益类型
    private int page;                       //页码
    private int pageSize;                   //每页数量
    private String startTime;               //开始时间
    private String endTime;                 //结束时间
    private String total;                   //总条数
    private String sumprofit;               //总收益

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getSumprofit() {
        return sumprofit;
    }

    public void setSumprofit(String sumprofit) {
        this.sumprofit = sumprofit;
        notifyPropertyChanged(56);
    }
}
