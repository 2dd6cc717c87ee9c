/*
 * Groups a list of MemberPrice entries with three validity descriptions, one each for user, hhr
 * and vip, and stores them as set.
 */
package com.caldalix.hhfx.entity;

import java.util.List;

public class GetPrice {
    /**
     * Not initialised, so getList returns null until setList is called or the field is filled.
     * Check it before iterating.
     */
    private List<MemberPrice> list;
    /**
     * The three *_valid_time_des fields are display text only; nothing here links them to the
     * entries in list.
     */
    private String user_valid_time_des;
    private String hhr_valid_time_des;
    private String vip_valid_time_des;

    public List<MemberPrice> getList() {
        return list;
    }

    public void setList(List<MemberPrice> list) {
        this.list = list;
    }

    public String getUser_valid_time_des() {
        return user_valid_time_des;
    }

    public void setUser_valid_time_des(String user_valid_time_des) {
        this.user_valid_time_des = user_valid_time_des;
    }

    public String getHhr_valid_time_des() {
        return hhr_valid_time_des;
    }

    public void setHhr_valid_time_des(String hhr_valid_time_des) {
        this.hhr_valid_time_des = hhr_valid_time_des;
    }

    public String getVip_valid_time_des() {
        return vip_valid_time_des;
    }

    public void setVip_valid_time_des(String vip_valid_time_des) {
        this.vip_valid_time_des = vip_valid_time_des;
    }

    @Override
    public String toString() {
        return "GetPrice{" +
                "list=" + list +
                ", user_valid_time_des='" + user_valid_time_des + '\'' +
                ", hhr_valid_time_des='" + hhr_valid_time_des + '\'' +
                ", vip_valid_time_des='" + vip_valid_time_des + '\'' +
                '}';
    }
}
