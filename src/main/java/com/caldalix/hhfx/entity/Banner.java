/*
 * Holds one banner entry: an image address, a title, and the Event attached to it, as plain fields
 * with getters and setters whose names match the keys listed below.
 */
package com.caldalix.hhfx.entity;

public class Banner {

    /**
     * img : 图片地址
     * title : 标题
     * evt : {"id":"kj_upcenter","url":"","title":"","auth":1}
     */

    private String img;
    private String title;
    private Event evt;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Event getEvt() {
        return evt;
    }

    public void setEvt(Event evt) {
        this.evt = evt;
    }
}
