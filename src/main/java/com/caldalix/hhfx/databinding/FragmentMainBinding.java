/*
 * Binds the fragment_main layout. It finds a root LinearLayout, a FrameLayout container, a
 * LinearLayout of tabs and four TextViews once, and exposes all but the root as final fields.
 * Every inflate and bind path ends in the constructor, which maps the tree into a seven-slot
 * array, assigns the fields and marks the binding dirty. Rebinding only clears a one-bit flag,
 * because the layout binds no variables.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.hhfx.R;

public class FragmentMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six child views are found by ID into slots 1 to 6. The root takes slot 0, giving an
        // array of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.ll_tabs, 2);
        sViewsWithIds.put(R.id.tv_home, 3);
        sViewsWithIds.put(R.id.tv_hx, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.tv_my, 6);
    }

    public final FrameLayout flContainer;
    public final LinearLayout llTabs;
    private final LinearLayout mboundView0;
    public final TextView tvHome;
    public final TextView tvHx;
    public final TextView tvMsg;
    public final TextView tvMy;
    /**
     * Every bit is set at first. The constructor's invalidateAll lowers this to 1, and
     * executeBindings lowers it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below must match the view types in fragment_main, or construction fails with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the plain tag used for the check in bind. setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.flContainer = (FrameLayout) bindings[1];
        this.llTabs = (LinearLayout) bindings[2];
        this.tvHome = (TextView) bindings[3];
        this.tvHx = (TextView) bindings[4];
        this.tvMsg = (TextView) bindings[5];
        this.tvMy = (TextView) bindings[6];
        this.setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Posts the rebind for later, so repeated invalidations lead to one executeBindings call.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings has run once since the last invalidation.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are bound, so clearing the flags under the lock is the whole rebind.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_main into the parent, attaching if asked, and creates
        // this binding from the result.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then routes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }

    public static FragmentMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not the fragment_main root tag makes this throw, with the actual tag
        // in the message.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
