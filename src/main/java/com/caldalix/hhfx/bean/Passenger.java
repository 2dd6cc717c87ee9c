/*
 * An RxBus event carrying a name and a payload; listeners receive it as Object and must tell it
 * apart from plain String events.
 */
package com.caldalix.hhfx.bean;

/**
 * RxBus事件
 */

public class Passenger {
    private String msg;                     //事件名
    private Object data;                    //事件数据

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
