/*
 * Holds the content for a share: link, title, description, and two separate icons, share_icon and
 * icon, all as strings. Any of them can be null or empty when not set, so callers should check
 * before use.
 */
package com.caldalix.hhfx.entity;

public class ShareInfo {

    /**
     * url : 分享链接
     * title : 分享标题
     * desc : 分享描述
     * share_icon : 分享图标
     * icon : 图标
     */

    private String url;
    private String title;
    private String desc;
    private String share_icon;
    private String icon;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
