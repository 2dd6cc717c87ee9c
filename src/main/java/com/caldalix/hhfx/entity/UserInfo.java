/*
 * Carries a user record of twenty-four string fields and lets Android move it between components
 * by implementing Parcelable. writeToParcel writes every field in one fixed order, and the Parcel
 * constructor reads them back in exactly that order. CREATOR is the static entry point the
 * framework uses to rebuild single instances and arrays. The parcel order differs from the
 * declaration order, so a field that is added or moved must be changed identically in both lists,
 * or values shift into the wrong fields. Getters and setters give plain access, and toString
 * prints every field.
 */
package com.caldalix.hhfx.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    private String id;
    private String group_name;
    private String group_id;
    private String source_all_num;

    private String username;//用户登录名
    private String realname;
    private String id_card;
    private String bank_account_number;
    private String bank_name;
    private String area_code;
    private String bank_card_photo;
    private String id_card_photo;
    private String id_card_back_photo;
    private String person_photo;
    private String region_text;
    private String reason;//驳回原因

    private String nickname;
    private String mobile;
    private String headimgurl;
    private String source_name;
    private String source_mobile;
    private String loginToken;
    private String vip_valid_time_des;
    private String merchant_status;

    /**
     * Declaring the Parcel constructor removes the implicit default one, so this explicit
     * no-argument constructor is what lets code create an empty instance and fill it through
     * setters; every field starts null.
     */
    public UserInfo() {

    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors, which holds here because only
        // strings are written.
        return 0;
    }

    /**
     * Parcel stores values by position, not by name, so this sequence is the layout the reader
     * depends on: the group fields and username come first, then nickname through merchant_status,
     * then realname through reason. flags is not used because nothing is written conditionally.
     * writeString accepts null, so a null field comes back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.group_name);
        dest.writeString(this.group_id);
        dest.writeString(this.source_all_num);
        dest.writeString(this.username);
        dest.writeString(this.nickname);
        dest.writeString(this.mobile);
        dest.writeString(this.headimgurl);
        dest.writeString(this.source_name);
        dest.writeString(this.source_mobile);
        dest.writeString(this.loginToken);
        dest.writeString(this.vip_valid_time_des);
        dest.writeString(this.merchant_status);
        // realname and every field after it are written after merchant_status even though they are
        // declared earlier; the reader mirrors this order.
        dest.writeString(this.realname);
        dest.writeString(this.id_card);
        dest.writeString(this.bank_account_number);
        dest.writeString(this.bank_name);
        dest.writeString(this.area_code);
        dest.writeString(this.bank_card_photo);
        dest.writeString(this.id_card_photo);
        dest.writeString(this.id_card_back_photo);
        dest.writeString(this.person_photo);
        dest.writeString(this.region_text);
        dest.writeString(this.reason);
    }

    /**
     * Rebuilds an instance by reading the twenty-four strings in exactly the order writeToParcel
     * wrote them. Since every value is a string, reading one out of turn raises no error; it
     * silently moves each later value into the neighbouring field. In this class only CREATOR
     * calls it.
     */
    protected UserInfo(Parcel in) {
        this.id = in.readString();
        this.group_name = in.readString();
        this.group_id = in.readString();
        this.source_all_num = in.readString();
        this.username = in.readString();
        this.nickname = in.readString();
        this.mobile = in.readString();
        this.headimgurl = in.readString();
        this.source_name = in.readString();
        this.source_mobile = in.readString();
        this.loginToken = in.readString();
        this.vip_valid_time_des = in.readString();
        this.merchant_status = in.readString();
        // Must stay paired with the write of realname, which directly follows merchant_status in
        // writeToParcel.
        this.realname = in.readString();
        this.id_card = in.readString();
        this.bank_account_number = in.readString();
        this.bank_name = in.readString();
        this.area_code = in.readString();
        this.bank_card_photo = in.readString();
        this.id_card_photo = in.readString();
        this.id_card_back_photo = in.readString();
        this.person_photo = in.readString();
        this.region_text = in.readString();
        this.reason = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getSource_all_num() {
        return source_all_num;
    }

    public void setSource_all_num(String source_all_num) {
        this.source_all_num = source_all_num;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getSource_mobile() {
        return source_mobile;
    }

    public void setSource_mobile(String source_mobile) {
        this.source_mobile = source_mobile;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getMerchant_status() {
        return merchant_status;
    }

    public void setMerchant_status(String merchant_status) {
        this.merchant_status = merchant_status;
    }

    public String getVip_valid_time_des() {
        return vip_valid_time_des;
    }

    public void setVip_valid_time_des(String vip_valid_time_des) {
        this.vip_valid_time_des = vip_valid_time_des;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getBank_card_photo() {
        return bank_card_photo;
    }

    public void setBank_card_photo(String bank_card_photo) {
        this.bank_card_photo = bank_card_photo;
    }

    public String getId_card_photo() {
        return id_card_photo;
    }

    public void setId_card_photo(String id_card_photo) {
        this.id_card_photo = id_card_photo;
    }

    public String getId_card_back_photo() {
        return id_card_back_photo;
    }

    public void setId_card_back_photo(String id_card_back_photo) {
        this.id_card_back_photo = id_card_back_photo;
    }

    public String getPerson_photo() {
        return person_photo;
    }

    public void setPerson_photo(String person_photo) {
        this.person_photo = person_photo;
    }

    public String getRegion_text() {
        return region_text;
    }

    public void setRegion_text(String region_text) {
        this.region_text = region_text;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Fields are printed in the same order as the parcel layout, each in single quotes, so
        // null shows as 'null'.
        return "UserInfo{" +
                "id='" + id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", group_id='" + group_id + '\'' +
                ", source_all_num='" + source_all_num + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", source_name='" + source_name + '\'' +
                ", source_mobile='" + source_mobile + '\'' +
                ", loginToken='" + loginToken + '\'' +
                ", vip_valid_time_des='" + vip_valid_time_des + '\'' +
                ", merchant_status='" + merchant_status + '\'' +
                ", realname='" + realname + '\'' +
                ", id_card='" + id_card + '\'' +
                ", bank_account_number='" + bank_account_number + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", area_code='" + area_code + '\'' +
                ", bank_card_photo='" + bank_card_photo + '\'' +
                ", id_card_photo='" + id_card_photo + '\'' +
                ", id_card_back_photo='" + id_card_back_photo + '\'' +
                ", person_photo='" + person_photo + '\'' +
                ", region_text='" + region_text + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }

    /**
     * The Parcelable contract requires a public static field with exactly this name. The framework
     * looks it up to call createFromParcel when unmarshalling a single object and newArray when it
     * needs a typed array.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the twenty-four strings from
            // the parcel's current position.
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the caller fills
            // them.
            return new UserInfo[size];
        }
    };
}
