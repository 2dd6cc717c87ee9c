/*
 * A process-wide event bus. post pushes any object through a serialized PublishSubject, and
 * toObservable hands out that same subject, so subscribers see only events posted after they
 * subscribe.
 */
package com.caldalix.hhfx.common;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线
 */
public class RxBus {
    private static volatile RxBus instance;
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus get() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发送事件（String 或 Passenger）
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 订阅全部事件
     */
    public Observable<Object> toObservable() {
        return bus;
    }
}
