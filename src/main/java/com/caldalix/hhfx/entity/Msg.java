/*
 * Holds one message with its title, content, time, icon and attached Event. The time is kept as an
 * already formatted string, so it is shown as given and not parsed here.
 */
package com.caldalix.hhfx.entity;

public class Msg {

    /**
     * title : 消息标题
     * content : 消息内容
     * times : 2019-01-01 12:00
     * icon : 图标
     * evt : {"id":"","url":"","title":"","auth":0}
     */

    private String title;
    private String content;
    private String times;
    private String icon;
    private Event evt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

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
