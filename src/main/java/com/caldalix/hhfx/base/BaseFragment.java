/*
 * Adds a visibility model on top of Fragment. supportVisible is true only while the fragment is
 * not hidden, has the user-visible hint, and any BaseFragment parent is itself visible. Lifecycle
 * and pager callbacks all funnel into dispatchSupportVisible. That method fires onLazyInitView
 * once on first visibility, then onSupportVisible or onSupportInvisible on each change, and pushes
 * the new state down to child BaseFragments. Navigation calls go through the host, which must be a
 * BaseActivity.
 */
package com.caldalix.hhfx.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment基类：页面栈导航、懒加载与可见性回调
 */
public class BaseFragment extends Fragment {
    protected FragmentActivity _mActivity;
    protected CompositeDisposable listDisposable = new CompositeDisposable();
    private ProgressDialog tipLoading;
    private boolean supportVisible;
    private boolean lazyInited;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that is not a FragmentActivity fails here with ClassCastException.
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isShowing()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gated on lazyInited so that the first visible dispatch is left to onActivityCreated or
        // to a parent's dispatch.
        if (lazyInited && isShowing()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing before the fragment has resumed or been lazily initialized does not
        // start lazy init.
        if (isResumed() || lazyInited) {
            dispatchSupportVisible(isShowing());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager adapters may set the hint before the view exists, so dispatch waits until both the
        // view and the activity are present.
        if (getView() != null && getActivity() != null) {
            dispatchSupportVisible(isShowing());
        }
    }

    @Override
    public void onDestroy() {
        dismissTipLoading();
        // After dispose, the composite also disposes anything added to it later.
        listDisposable.dispose();
        super.onDestroy();
    }

    private boolean isShowing() {
        Fragment parent = getParentFragment();
        boolean parentShowing = !(parent instanceof BaseFragment) || ((BaseFragment) parent).isSupportVisible();
        return !isHidden() && getUserVisibleHint() && parentShowing;
    }

    private void dispatchSupportVisible(boolean visible) {
        // Repeated calls with the same state are no-ops, so onPause after a hide does not fire
        // onSupportInvisible twice.
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInited) {
                lazyInited = true;
                onLazyInitView(null);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            // A child becomes visible only if both this fragment and the child are showing; hiding
            // propagates false to every child that has a view.
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseFragment && child.getView() != null) {
                    BaseFragment f = (BaseFragment) child;
                    f.dispatchSupportVisible(visible && f.isShowing());
                }
            }
        }
    }

    /**
     * 第一次可见时调用
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public void loadRootFragment(int containerId, BaseFragment root) {
        getChildFragmentManager().beginTransaction()
                .add(containerId, root, root.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void start(BaseFragment fragment) {
        ((BaseActivity) _mActivity).start(fragment);
    }

    public void to(BaseFragment fragment) {
        start(fragment);
    }

    public void pop() {
        ((BaseActivity) _mActivity).pop();
    }

    public void quit() {
        pop();
    }

    public void quitTo(Class<?> target, boolean includeTarget) {
        ((BaseActivity) _mActivity).popTo(target, includeTarget);
    }

    /**
     * The dialog is built once and reused; the user cannot cancel it, so each show needs a
     * matching dismissTipLoading.
     */
    public void showTipLoading() {
        if (tipLoading == null) {
            tipLoading = new ProgressDialog(_mActivity);
            tipLoading.setMessage("加载中");
            tipLoading.setCancelable(false);
        }
        tipLoading.show();
    }

    public void dismissTipLoading() {
        if (tipLoading != null && tipLoading.isShowing()) {
            tipLoading.dismiss();
        }
    }
}
