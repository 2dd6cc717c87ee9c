/*
 * Holds a poster image address, a special flag kept as a string, and the ShareInfo to use when the
 * poster is shared.
 */
package com.caldalix.hhfx.entity;

public class Poster {

    /**
     * img_path : 海报图片
     * special : 0
     * share_data : {"url":"","title":"","desc":"","share_icon":"","icon":""}
     */

    private String img_path;
    private String special;
    private ShareInfo share_data;

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public ShareInfo getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareInfo share_data) {
        this.share_data = share_data;
    }
}
