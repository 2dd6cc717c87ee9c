/*
 * Holds the team-member list query. Type, page and page size are plain ints that start at zero,
 * while the name and phone filters are bindable and notify bound views.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 我的团队bean
 */

public class SonBean extends BaseObservable {
    /**
     * Zero until set, like page and pageSize, so an unset value is sent as 0.
     */
    private int type;                       //下级类型
    private String name;                    //姓名
    private String phone;                   //手机号
    private int page;                       //页码
    private int pageSize;                   //每页数量

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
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
}
