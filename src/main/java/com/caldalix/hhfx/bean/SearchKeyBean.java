/*
 * Holds a search keyword, which is bindable, and a plain int platform type.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 超级搜索bean
 */

public class SearchKeyBean extends BaseObservable {
    private String searchKey;               //搜索关键字
    private int platformType;               //平台类型

    public SearchKeyBean() {
    }

    /**
     * Assigns the fields directly with no change notice. This is only harmless before any view is
     * bound.
     */
    public SearchKeyBean(String searchKey, int platformType) {
        this.searchKey = searchKey;
        this.platformType = platformType;
    }

    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyPropertyChanged(BR.searchKey);
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }
}
