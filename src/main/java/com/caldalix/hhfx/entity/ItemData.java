/*
 * Holds one list item: title, icon, description, an unread count, an Event in evt and a
 * spread_user string, all returned as set.
 */
package com.caldalix.hhfx.entity;

public class ItemData {
    private String spread_user;
    private String title;
    private String icon;
    private String des;
    /**
     * An int, so it is 0 when never set. A caller cannot tell zero unread from a missing value.
     */
    private int unread;
    /**
     * Null unless set, so callers read its fields only after checking.
     */
    private Event evt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public Event getEvt() {
        return evt;
    }

    public void setEvt(Event evt) {
        this.evt = evt;
    }

    public String getSpread_user() {
        return spread_user;
    }

    public void setSpread_user(String spread_user) {
        this.spread_user = spread_user;
    }

    @Override
    public String toString() {
        return "ItemData{" +
                "spread_user='" + spread_user + '\'' +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", des='" + des + '\'' +
                ", unread=" + unread +
                ", evt=" + evt +
                '}';
    }
}
