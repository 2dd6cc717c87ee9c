/*
 * Builds the Retrofit ApiService lazily on first use, with Gson conversion and RxJava 2 call
 * adapters, and returns the same instance afterwards.
 */
package com.caldalix.hhfx.common.net;

import com.blankj.utilcode.util.Utils;
import com.caldalix.hhfx.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：Retrofit 单例，服务器地址见 res/values/config.xml 的 base_url
 */
public class RHelper {
    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(Utils.getApp().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
