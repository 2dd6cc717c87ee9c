/*
 * Holds the subscriptions of one page's model and clears them on ON_DESTROY, once the model has
 * been added as an observer to a Lifecycle. setEventListener subscribes the listener to every
 * RxBus event and delivers each one on the main thread.
 */
package com.caldalix.hhfx.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.caldalix.hhfx.common.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Model 基类：页面销毁时取消全部订阅
 */
public class BaseModel implements LifecycleObserver {
    protected CompositeDisposable listDisposable = new CompositeDisposable();

    public BaseModel() {
    }

    public CompositeDisposable getDisposables() {
        return listDisposable;
    }

    /**
     * 接收 RxBus 事件（String 或 Passenger），主线程回调
     */
    public void setEventListener(final EventListener listener) {
        // Each call adds another subscription, so calling it twice delivers every event to both
        // listeners.
        listDisposable.add(RxBus.get().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        listener.onEventCome(o);
                    }
                }));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unlike dispose, clear leaves the composite usable for later additions.
        listDisposable.clear();
    }

    public interface EventListener {
        void onEventCome(Object o);
    }
}
