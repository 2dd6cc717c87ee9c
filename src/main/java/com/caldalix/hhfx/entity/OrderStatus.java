/*
 * Pairs a display title with a status code and implements Parcelable so a set of status tabs can
 * be passed between Android components. It can be built empty, from the two values, or from a
 * Parcel that must read title then status in the same order writeToParcel uses.
 */
package com.caldalix.hhfx.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderStatus implements Parcelable {

    /**
     * title : 已付款
     * status : 2
     */

    private String title;
    private String status;

    /**
     * The no-argument form leaves both fields null until the setters fill them.
     */
    public OrderStatus() {
    }

    public OrderStatus(String title, String status) {
        this.title = title;
        this.status = status;
    }

    /**
     * Reads title first and status second to match writeToParcel; reversing one side swaps the two
     * values.
     */
    protected OrderStatus(Parcel in) {
        title = in.readString();
        status = in.readString();
    }

    /**
     * The platform rebuilds instances through this field, so its name and modifiers must stay as
     * they are.
     */
    public static final Creator<OrderStatus> CREATOR = new Creator<OrderStatus>() {
        @Override
        public OrderStatus createFromParcel(Parcel in) {
            return new OrderStatus(in);
        }

        @Override
        public OrderStatus[] newArray(int size) {
            return new OrderStatus[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(status);
    }
}
