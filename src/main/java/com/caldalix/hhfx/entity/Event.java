/*
 * Describes an action reference with an id, an optional url and title, and an integer auth flag;
 * Banner, Hx, Msg and News each carry one of these.
 */
package com.caldalix.hhfx.entity;

public class Event {

    /**
     * id : kj_mysun
     * url :
     * title :
     * auth : 1
     */

    private String id;
    private String url;
    private String title;
    /**
     * Defaults to 0 when not set; the sample data uses 0 and 1.
     */
    private int auth;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }
}
