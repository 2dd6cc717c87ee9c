/*
 * Binds the v_toolbar layout, exposing its status-bar View and QMUITopBar as fields. mapBindings
 * fills three slots: the root LinearLayout at 0, v_status_bar at 1 and topbar at 2. The
 * constructor casts each slot, clears the root's layout tag and requests a pass. With no variables
 * declared, a pass only resets mDirtyFlags.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldalix.hhfx.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VToolbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the constructor's reads for vStatusBar and topbar. Swapping
        // them would cast the wrong view.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.topbar, 2);
    }

    private final LinearLayout mboundView0;
    public final QMUITopBar topbar;
    /**
     * Typed as plain View, so no view-specific methods are available without a cast.
     */
    public final View vStatusBar;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public VToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the root plus the two registered ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, so this root cannot pass bind a second time.
        this.mboundView0.setTag(null);
        this.topbar = (QMUITopBar) bindings[2];
        this.vStatusBar = (View) bindings[1];
        // Attaches this binding to the root view for later lookup.
        this.setRootTag(root);
        // Placed last so the pass it schedules sees every field assigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since no variables are declared.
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
        // No variable ids exist here, so the value is ignored and false returned.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        // Zeroes the flags under the lock. No view properties are set.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static VToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v_toolbar, root, attachToRoot, bindingComponent);
    }

    public static VToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VToolbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's parent-dependent layout params are not applied.
        return bind(inflater.inflate(R.layout.v_toolbar, null, false), bindingComponent);
    }

    public static VToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not tagged "layout/v_toolbar_0", including a root already bound,
        // whose tag is now null.
        if (!"layout/v_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VToolbarBinding(bindingComponent, view);
    }
}
