/*
 * Carries three lists of OrderStatus under the keys tao, jd and ping, plus a test string, and
 * moves them across Android Parcels. writeToParcel and the Parcel constructor must handle the four
 * values in the same order, the three lists first and then the string. A Parcel is read back by
 * position, not by name, so the two methods have to stay in step.
 */
package com.caldalix.hhfx.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AllOrderStatus implements Parcelable {
    /**
     * Starts empty, but the Parcel constructor replaces it with whatever createTypedArrayList
     * returns, and that is null if a null list was written.
     */
    private List<OrderStatus> tao = new ArrayList<>();
    private List<OrderStatus> jd = new ArrayList<>();
    private List<OrderStatus> ping = new ArrayList<>();
    private String test="456rrr";

    protected AllOrderStatus(Parcel in) {
        // Reads in the exact order writeToParcel wrote: tao, jd, ping, then test. Reordering
        // either side shifts every later value.
        tao = in.createTypedArrayList(OrderStatus.CREATOR);
        jd = in.createTypedArrayList(OrderStatus.CREATOR);
        ping = in.createTypedArrayList(OrderStatus.CREATOR);
        test = in.readString();
    }

    public static final Creator<AllOrderStatus> CREATOR = new Creator<AllOrderStatus>() {
        @Override
        public AllOrderStatus createFromParcel(Parcel in) {
            return new AllOrderStatus(in);
        }

        @Override
        public AllOrderStatus[] newArray(int size) {
            return new AllOrderStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(tao);
        dest.writeTypedList(jd);
        dest.writeTypedList(ping);
        dest.writeString(test);
    }

    public List<OrderStatus> getTao() {
        return tao;
    }

    public void setTao(List<OrderStatus> tao) {
        this.tao = tao;
    }

    public List<OrderStatus> getJd() {
        return jd;
    }

    public void setJd(List<OrderStatus> jd) {
        this.jd = jd;
    }

    public List<OrderStatus> getPing() {
        return ping;
    }

    public void setPing(List<OrderStatus> ping) {
        this.ping = ping;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    @Override
    public String toString() {
        // The text shows the three lists only; test is not part of it.
        return "AllOrderStatus{" +
                "tao=" + tao +
                ", jd=" + jd +
                ", ping=" + ping +
                '}';
    }
}
