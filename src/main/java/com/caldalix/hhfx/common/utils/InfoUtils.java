/*
 * Keeps the app config and the current user in static fields backed by MMKV default storage,
 * loading each on first read and writing through on save. A stored user that is missing or has no
 * token is replaced by a logged-out placeholder, which initUserInfo also produces on logout.
 */
package com.caldalix.hhfx.common.utils;

import android.text.TextUtils;

import com.caldalix.hhfx.common.RxBus;
import com.caldalix.hhfx.entity.ConfigData;
import com.caldalix.hhfx.entity.UserInfo;
import com.tencent.mmkv.MMKV;

public class InfoUtils {

    private static final String SAVE_KEY = "hhfx_config_data";
    private static final String SAVE_KEY_USER_INFO = "hhfx_user_info";

    private static ConfigData configData;
    private static UserInfo mInfo;

    public static ConfigData getConfigData() {
        // When nothing is stored, configData stays null, so the next call reads storage again.
        if (configData == null) {
            configData = MMKV.defaultMMKV().decodeParcelable(SAVE_KEY, ConfigData.class);
        }

        return configData;
    }

    public static void saveConfigData(ConfigData data) {
        configData = data;
        MMKV.defaultMMKV().encode(SAVE_KEY, data);
    }

    public static UserInfo getInfo() {
        if (mInfo == null) {
            mInfo = MMKV.defaultMMKV().decodeParcelable(SAVE_KEY_USER_INFO, UserInfo.class);
            // A stored user without a login token counts as logged out, so it is rebuilt with
            // placeholder values and saved.
            if (mInfo == null || TextUtils.isEmpty(mInfo.getLoginToken())) {
                mInfo = new UserInfo();
                initUserInfo();
            }
        }

        return mInfo;
    }

    public static void saveUserInfo() {
        MMKV.defaultMMKV().encode(SAVE_KEY_USER_INFO, mInfo);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        mInfo = userInfo;
        saveUserInfo();
    }

    /**
     * Needs mInfo already set by getInfo or saveUserInfo, or the first setter throws
     * NullPointerException. It saves the cleared user, sets both popup flags back to true, then
     * posts app_user_info_changed so listeners read the reset values.
     */
    public static void initUserInfo() {
        mInfo.setId("-1");
        mInfo.setGroup_id("");
        mInfo.setHeadimgurl("");
        mInfo.setLoginToken("");
        mInfo.setSource_name("");
        mInfo.setNickname("未登录");
        mInfo.setUsername("未登录");
        mInfo.setGroup_name("未登录");
        mInfo.setVip_valid_time_des("未登录");
        saveUserInfo();
        MMKV.defaultMMKV().encode("is_show_member_pop", true);
        MMKV.defaultMMKV().encode("is_show_share_pop", true);
        RxBus.get().post("app_user_info_changed");
    }
}
