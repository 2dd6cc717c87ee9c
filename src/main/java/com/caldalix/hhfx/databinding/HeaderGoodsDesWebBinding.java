/*
 * Wraps a layout whose root is a single WebView and binds no variables, so an instance only
 * exposes that view as wv. The static inflate and bind methods create it after checking the root's
 * tag, and a rebind just clears the pending bit.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caldalix.hhfx.R;

public class HeaderGoodsDesWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the only view is the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final WebView wv;
    private long mDirtyFlags = -1L;
    public HeaderGoodsDesWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // One slot, holding the WebView root found by its tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.wv = (WebView) bindings[0];
        // The tag is needed only for mapping, so it is cleared once the view is found.
        this.wv.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit; it just makes hasPendingBindings report true until the next
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        // Only clears the pending bit; there is nothing to copy into the view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HeaderGoodsDesWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderGoodsDesWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderGoodsDesWebBinding>inflate(inflater, com.caldalix.hhfx.R.layout.header_goods_des_web, root, attachToRoot, bindingComponent);
    }
    public static HeaderGoodsDesWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderGoodsDesWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root's tag in bind.
        return bind(inflater.inflate(com.caldalix.hhfx.R.layout.header_goods_des_web, null, false), bindingComponent);
    }
    public static HeaderGoodsDesWebBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderGoodsDesWebBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout; a view with any other tag throws.
        if (!"layout/header_goods_des_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderGoodsDesWebBinding(bindingComponent, view);
    }
}
