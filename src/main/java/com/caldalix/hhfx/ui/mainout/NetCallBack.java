package com.caldalix.hhfx.ui.mainout;

/**
 * 接口回调数据
 */
public abstract class NetCallBack<T> {

    /**
     * 请求前
     */
    public void onPre() {
    }

    /**
     * 请求成功
     */
    public abstract void onSuccess(T data);

    /**
     * 请求失败
     */
    public abstract void onFailed(int code, String msg, T data);

    /**
     * 请求完成
     */
    public void onFinished() {
    }
}
