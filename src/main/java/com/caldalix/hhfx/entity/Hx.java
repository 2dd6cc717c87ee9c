/*
 * Holds an icon address and the Event attached to that icon.
 */
package com.caldalix.hhfx.entity;

public class Hx {

    /**
     * icon : 图片地址
     * evt : {"id":"hishare_zxtd","url":"","title":"","auth":1}
     */

    private String icon;
    private Event evt;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Event getEvt() {
        return evt;
    }

    public void setEvt(Event evt) {
        this.evt = evt;
    }
}
