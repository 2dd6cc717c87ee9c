/*
 * Pairs a ShareInfo with an advertising text used when sharing; both are returned as set and
 * either may be null.
 */
package com.caldalix.hhfx.entity;

public class BaseShare {
    private ShareInfo info;//普通会员显示邀请下级信息

    private String ad_text;//分享时的广告语

    public ShareInfo getInfo() {
        return info;
    }

    public void setInfo(ShareInfo info) {
        this.info = info;
    }

    public String getAd_text() {
        return ad_text;
    }

    public void setAd_text(String ad_text) {
        this.ad_text = ad_text;
    }

    @Override
    public String toString() {
        return "BaseShare{" +
                "info=" + info +
                ", ad_text='" + ad_text + '\'' +
                '}';
    }
}
