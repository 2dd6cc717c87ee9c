/*
 * Holds one profit entry: a description title, the amount as a decimal string, and the creation
 * time string.
 */
package com.caldalix.hhfx.entity;

public class Profit {

    /**
     * title : 收益说明
     * profit : 1.00
     * created_at : 2019-01-01 12:00:00
     */

    private String title;
    private String profit;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
