/*
 * Holds a member record: name, mobile number, avatar address, and a group given both as a name and
 * an id.
 */
package com.caldalix.hhfx.entity;

public class MySun {

    /**
     * name : 张三
     * mobile : 13800000000
     * headimgurl : 头像
     * group_name : VIP
     * group_id : 4
     */

    private String name;
    private String mobile;
    private String headimgurl;
    private String group_name;
    /**
     * Kept as a String even though the sample value is numeric, so comparisons must be done as
     * strings or after parsing.
     */
    private String group_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
