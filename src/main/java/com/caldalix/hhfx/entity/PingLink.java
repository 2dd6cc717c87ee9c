/*
 * Wraps a single app_query string in a bean with a getter, a setter and a toString that quotes it.
 */
package com.caldalix.hhfx.entity;

public class PingLink {
    private String app_query;

    public String getApp_query() {
        return app_query;
    }

    public void setApp_query(String app_query) {
        this.app_query = app_query;
    }

    @Override
    public String toString() {
        return "PingLink{" +
                "app_query='" + app_query + '\'' +
                '}';
    }
}
