/*
 * Holds the query for a home page list: the list filters, the paging values and the clipboard
 * text, each with a plain getter and setter. Unset ints stay 0 and unset strings stay null.
 */
package com.caldalix.hhfx.bean;

/**
 * 首页数据bean
 */

public class HomeDataBean {
    private int pageType;                   //页面类型
    private int platformType;               //平台类型
    private String cateId;                  //分类id
    private String searchKey;               //搜索关键字
    private String sort;                    //排序
    private int page;                       //页码
    /**
     * Named in snake case, unlike page above. Where this bean goes through Gson's default naming,
     * the field name itself is the JSON key, so renaming the field changes that key.
     */
    private int page_size;                  //每页数量
    private String clipboardText;           //剪贴板文字

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getClipboardText() {
        return clipboardText;
    }

    public void setClipboardText(String clipboardText) {
        this.clipboardText = clipboardText;
    }
}
