/*
 * Pairs a path string with an assets_domain string in a mutable bean with getters, setters and a
 * toString. Nothing here joins the two, so a caller needing one combined value must build it.
 */
package com.caldalix.hhfx.entity;

public class UploadImage {
    private String path;
    private String assets_domain;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAssets_domain() {
        return assets_domain;
    }

    public void setAssets_domain(String assets_domain) {
        this.assets_domain = assets_domain;
    }

    @Override
    public String toString() {
        return "UploadImage{" +
                "path='" + path + '\'' +
                ", assets_domain='" + assets_domain + '\'' +
                '}';
    }
}
