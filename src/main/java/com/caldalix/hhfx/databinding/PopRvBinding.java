/*
 * Binds the pop_rv layout, a FrameLayout root wrapping a single RecyclerView, and exposes that
 * list as the public rv field. The factories inflate the layout or wrap an existing root, and all
 * of them reach the constructor, which maps the two views and queues a first binding pass. With no
 * variables declared, the binding tracks only a lock-guarded dirty flag, which executeBindings
 * clears.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caldalix.hhfx.R;

public class PopRvBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The RecyclerView takes slot 1 because slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    /**
     * All bits start set, so the binding is pending from creation until its first execution.
     */
    private long mDirtyFlags = -1L;

    public PopRvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root and the RecyclerView, which is one more than the highest slot in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag was checked by bind, so it is cleared before setRootTag associates this binding
        // with the root.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked so hasPendingBindings and executeBindings on another thread see it
        // consistently.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout defines no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable data is bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so this only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PopRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and attaches to root when attachToRoot is true.
        return DataBindingUtil.<PopRvBinding>inflate(inflater, R.layout.pop_rv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then uses bind so the tag check runs.
        return bind(inflater.inflate(R.layout.pop_rv, null, false), bindingComponent);
    }

    @NonNull
    public static PopRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or mismatched tag throws instead of producing a binding over the wrong views.
        if (!"layout/pop_rv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopRvBinding(bindingComponent, view);
    }
}
