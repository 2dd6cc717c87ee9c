/*
 * Holds references to the views of the dialog_share layout (a scrolling root, two images and four
 * labels) so callers can reach them without lookups. Every inflate and bind path ends in the
 * constructor, which fills the fields from slots found by mapBindings. There are no layout
 * variables or observed fields, so the dirty flag only records that a rebind is pending, and a
 * rebind just clears it.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.R;

public class DialogShareBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these six ids fill slots 1 to 6 and mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_wx_friends, 2);
        sViewsWithIds.put(R.id.tv_wx, 3);
        sViewsWithIds.put(R.id.iv_wx_timeline, 4);
        sViewsWithIds.put(R.id.tv_pyq, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    public final ImageView ivWxFriends;
    public final ImageView ivWxTimeline;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPyq;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWx;
    private long mDirtyFlags = -1L;

    public DialogShareBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and places each view found through the id table into its slot;
        // a view whose type differs from the cast below fails with ClassCastException here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivWxFriends = (ImageView) bindings[2];
        this.ivWxTimeline = (ImageView) bindings[4];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the layout marker tag from the root once it has been found.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[6];
        this.tvPyq = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        this.tvWx = (TextView) bindings[3];
        setRootTag(root);
        // invalidate the whole tree to kick-off data binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stands for a full rebind; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1;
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
        // There are no layout variables, so every id is rejected and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock makes hasPendingBindings return false afterward; no
        // view values are set in this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding; the view
        // joins the parent only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and handed to bind, which checks its
        // root tag.
        return bind(inflater.inflate(R.layout.dialog_share, null, false), bindingComponent);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's marker tag; any other tag, including none, ends in a
        // RuntimeException.
        if (!"layout/dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareBinding(bindingComponent, view);
    }
}
