/*
 * Holds one news item with its title, image, date string and the Event to follow, which in the
 * sample carries a url and the same title.
 */
package com.caldalix.hhfx.entity;

public class News {

    /**
     * title : 资讯标题
     * img : 图片地址
     * times : 2019-01-01
     * evt : {"id":"","url":"http://...","title":"资讯标题","auth":0}
     */

    private String title;
    private String img;
    private String times;
    private Event evt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public Event getEvt() {
        return evt;
    }

    public void setEvt(Event evt) {
        this.evt = evt;
    }
}
