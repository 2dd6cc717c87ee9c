/*
 * Binds the dialog_hhfx layout, a LinearLayout holding a title, a content text and left and right
 * text views, and exposes those four views to callers. It declares no variables and observes
 * nothing, so all text and click handling is set from outside. The dirty flag only records that a
 * full invalidation is waiting, and executeBindings just clears it.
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
import android.widget.TextView;

import com.caldalix.hhfx.R;

public class DialogHhfxBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each exposed view is found through this id table: tv_title in slot 1, tv_content in 2,
        // btn_left in 3 and btn_right in 4, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_left, 3);
        sViewsWithIds.put(R.id.btn_right, 4);
    }

    public final TextView btnLeft;
    public final TextView btnRight;
    private final LinearLayout mboundView0;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * Starts all-ones and becomes 1 in the constructor's invalidateAll; no other bit is ever set,
     * since nothing is observed.
     */
    private long mDirtyFlags = -1L;

    public DialogHhfxBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange returns false for every id.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so bind on this view again fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.btnLeft = (TextView) bindings[3];
        this.btnRight = (TextView) bindings[4];
        this.tvContent = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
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
            // True from construction until the first executeBindings pass clears the flag.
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
        // There are no expressions to evaluate, so clearing the flag under the lock is the whole
        // pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static DialogHhfxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHhfxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_hhfx, root, attachToRoot, bindingComponent);
    }

    public static DialogHhfxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHhfxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_hhfx, null, false), bindingComponent);
    }

    public static DialogHhfxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHhfxBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view from any other layout.
        if (!"layout/dialog_hhfx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogHhfxBinding(bindingComponent, view);
    }
}
