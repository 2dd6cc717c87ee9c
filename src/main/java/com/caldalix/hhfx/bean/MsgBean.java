/*
 * Holds the query for a message list: a type, paging values and a time range kept as strings, with
 * no parsing or checking here.
 */
package com.caldalix.hhfx.bean;

/**
 * 消息列表bean
 */

public class MsgBean {
    private int type;                       //消息类型
    private int page;                       //页码
    private int pageSize;                   //每页数量
    /**
     * The times stay as unparsed strings; under Gson's default naming these snake-case field names
     * would be the JSON keys.
     */
    private String start_time;              //开始时间
    private String end_time;                //结束时间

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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
