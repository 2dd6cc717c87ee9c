/*
 * Binds the footer_my layout, a FrameLayout root holding a single TextView exposed as tv3. It
 * declares no variables and observes nothing, so the text is set by callers through that field.
 * The flag only tracks a pending full invalidation, and executeBindings clears it.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldalix.hhfx.R;

public class FooterMyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv3 is the only mapped view, placed in slot 1 beside the root in slot 0; the count 2
        // passed to mapBindings matches.
        sViewsWithIds.put(R.id.tv3, 1);
    }

    private final FrameLayout mboundView0;
    public final TextView tv3;
    /**
     * Starts all-ones and is set to 1 by the constructor's invalidateAll; nothing else sets a bit.
     */
    private long mDirtyFlags = -1L;

    public FooterMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag after mapping means bind on this view a second time fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.tv3 = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until the first executeBindings pass after an invalidation.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // No expressions exist, so the pass consists of clearing the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static FooterMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FooterMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.footer_my, root, attachToRoot, bindingComponent);
    }

    public static FooterMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FooterMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.footer_my, null, false), bindingComponent);
    }

    public static FooterMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FooterMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout throws a RuntimeException here.
        if (!"layout/footer_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FooterMyBinding(bindingComponent, view);
    }
}
