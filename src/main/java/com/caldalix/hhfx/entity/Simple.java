/*
 * Holds a generic item with id, title, name, image and icon, all strings, and implements
 * Parcelable so it can travel between Android components. The public empty constructor lets
 * callers build one through the setters, while CREATOR and the Parcel constructor rebuild one from
 * a Parcel. Reading and writing must keep the same five-field order, id, title, name, img, icon,
 * or values shift into the wrong fields.
 */
package com.caldalix.hhfx.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Simple implements Parcelable {

    /**
     * id : 1
     * title : 标题
     * name : 名称
     * img : 图片地址
     * icon : 图标
     */

    private String id;
    private String title;
    private String name;
    private String img;
    private String icon;

    /**
     * The empty constructor leaves every field null until set.
     */
    public Simple() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them; adding a field means adding
     * it at the same position in both.
     */
    protected Simple(Parcel in) {
        id = in.readString();
        title = in.readString();
        name = in.readString();
        img = in.readString();
        icon = in.readString();
    }

    /**
     * Found by the platform by name when it rebuilds Simple objects and arrays, so it must remain
     * public static final.
     */
    public static final Creator<Simple> CREATOR = new Creator<Simple>() {
        @Override
        public Simple createFromParcel(Parcel in) {
            return new Simple(in);
        }

        @Override
        public Simple[] newArray(int size) {
            return new Simple[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(icon);
    }
}
