/*
 * Holds the profit-detail query and its summary. Type, page and page size are plain int fields
 * that start at zero, while the start and end time, the total count and the profit sum are
 * bindable strings that notify bound views.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 收益明细bean
 */

public class ProfitBean extends BaseObservable {
    private int type;                       //收益类型
    private int page;                       //页码
    private int pageSize;                   //每页数量
    /**
     * The time range is a pair of strings with no format check and no start-before-end check here.
     */
    private String startTime;               //开始时间
    private String endTime;                 //结束时间
    /**
     * The count is kept as a string, not an int, so it is shown as given and is not used for
     * paging here.
     */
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
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    @Bindable
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
    }

    @Bindable
    public String getSumprofit() {
        return sumprofit;
    }

    public void setSumprofit(String sumprofit) {
        this.sumprofit = sumprofit;
        // Notifies BR.sumprofit on every call, even when the value is unchanged.
        notifyPropertyChanged(BR.sumprofit);
    }
}
