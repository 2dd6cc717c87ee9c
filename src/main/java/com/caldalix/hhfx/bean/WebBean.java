/*
 * Holds a page title and URL with plain getters and setters; neither value is checked or
 * defaulted, so unset values stay null.
 */
package com.caldalix.hhfx.bean;

/**
 * 网页bean
 */

public class WebBean {
    private String title;                   //标题
    private String url;                     //网址

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
