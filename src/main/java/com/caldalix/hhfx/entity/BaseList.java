/*
 * Carries a list of T under any of three keys (list, data or data_list), plus a total and a profit
 * sum. Each getter returns only what was set under its own key, so the others stay null and
 * callers must read the key their response actually uses.
 */
package com.caldalix.hhfx.entity;

import java.util.List;

public class BaseList<T> {

    /**
     * list : []
     * data : []
     * data_list : []
     * total : 5
     * sumprofit : 1.00
     */

    private List<T> list;
    private List<T> data;
    private List<T> data_list;
    /**
     * Kept as a String, unlike the int total in Base, so callers parse it themselves; sumprofit is
     * a decimal string in the same way.
     */
    private String total;
    private String sumprofit;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public List<T> getData_list() {
        return data_list;
    }

    public void setData_list(List<T> data_list) {
        this.data_list = data_list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSumprofit() {
        return sumprofit;
    }

    public void setSumprofit(String sumprofit) {
        this.sumprofit = sumprofit;
    }
}
