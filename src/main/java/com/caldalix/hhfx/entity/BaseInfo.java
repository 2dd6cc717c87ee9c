/*
 * Wraps one payload of type T stored under the info key.
 */
package com.caldalix.hhfx.entity;

public class BaseInfo<T> {

    /**
     * info : {}
     */

    private T info;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }
}
