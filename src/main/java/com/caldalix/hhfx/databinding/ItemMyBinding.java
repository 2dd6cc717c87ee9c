/*
 * Holds the item_my layout, a FrameLayout root with one RecyclerView exposed as rv, and keeps no
 * data variables. Each factory ends in DataBindingUtil.inflate or in bind, which checks the root's
 * layout tag. The constructor maps both views, stores itself on the root and schedules a rebind.
 * executeBindings then only clears the dirty flag, leaving rv for callers to configure.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caldalix.hhfx.R;

public class ItemMyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rv takes slot 1 of the mapBindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.rv, 1);
    }

    private final FrameLayout mboundView0;
    public final RecyclerView rv;
    private long mDirtyFlags = -1L;

    public ItemMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2: the root FrameLayout at 0 and rv at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag once read, so a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 under the lock, then asks for a rebind outside it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my, root, attachToRoot, bindingComponent);
    }

    public static ItemMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds, keeping the tag check on this path.
        return bind(inflater.inflate(R.layout.item_my, null, false), bindingComponent);
    }

    public static ItemMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_my with a RuntimeException that names the tag
        // found.
        if (!"layout/item_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyBinding(bindingComponent, view);
    }
}
