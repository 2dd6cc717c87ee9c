/*
 * Observable data-binding model for a withdrawal query: start and end times held as strings, plus
 * a page number and page size. Each setter stores its value and then notifies bound views through
 * the generated BR id for that property.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 提现查询bean
 */

public class WithdrawOrderBean extends BaseObservable{
    private String startTime;
    private String endTime;
    /**
     * Both ints start at 0 until set, and no range check is applied, so zero or negative values
     * pass through unchanged.
     */
    private int page;
    private int pageSize;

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
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        // Fires on every call, including when the page number is the same as before.
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyPropertyChanged(BR.pageSize);
    }

    @Override
    public String toString() {
        return "WithdrawOrderBean{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                '}';
    }
}
