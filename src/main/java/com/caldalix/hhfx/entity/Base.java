/*
 * Wraps a response with a numeric code, a message, a payload of type T chosen by each caller, and
 * a total count. When they are not set, code and total stay 0 and msg and data stay null.
 */
package com.caldalix.hhfx.entity;

public class Base<T> {

    /**
     * code : 0
     * msg : 成功
     * data : {}
     * total : 12
     */

    private int code;
    private String msg;
    private T data;
    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
