/*
 * Holds a home menu entry with a title, an image address and a category id, and implements
 * Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must handle the three strings in the same order, and CREATOR is the hook the
 * platform uses to rebuild instances.
 */
package com.caldalix.hhfx.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeMenu implements Parcelable {

    /**
     * title : 9.9包邮
     * img : 图片地址
     * cate_id : 分类id
     */

    private String title;
    private String img;
    private String cate_id;

    /**
     * Reads title, img, cate_id in exactly the order writeToParcel writes them; changing either
     * order without the other swaps fields silently.
     */
    protected HomeMenu(Parcel in) {
        title = in.readString();
        img = in.readString();
        cate_id = in.readString();
    }

    /**
     * The platform finds this by its name, so it must stay public static final and called CREATOR.
     */
    public static final Creator<HomeMenu> CREATOR = new Creator<HomeMenu>() {
        @Override
        public HomeMenu createFromParcel(Parcel in) {
            return new HomeMenu(in);
        }

        @Override
        public HomeMenu[] newArray(int size) {
            return new HomeMenu[size];
        }
    };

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

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(cate_id);
    }
}
