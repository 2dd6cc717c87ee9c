/*
 * Plain holder of paging parameters; both int fields stay 0 until their setters are called.
 */
package com.caldalix.hhfx.bean;

/**
 * 通用分页bean
 */

public class ComPageBean {
    private int page;                       //页码
    private int pageSize;                   //每页数量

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
