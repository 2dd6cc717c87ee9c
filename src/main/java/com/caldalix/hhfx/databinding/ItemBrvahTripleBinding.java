/*
 * Holds the views of the item_brvah_triple layout: a LinearLayout root and six ImageViews exposed
 * as public fields, with no data variables. The static factories reach the constructor either
 * through DataBindingUtil.inflate or through bind, which first checks the root's layout tag. The
 * constructor reads each image from the slot given in sViewsWithIds, stores itself on the root and
 * schedules a rebind. executeBindings only resets the dirty flag because nothing is bound to data.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldalix.hhfx.R;

public class ItemBrvahTripleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 go to iv_left, iv_middle and iv_right, and slots 4 to 6 go to the iv_b_
        // views; the constructor's casts must use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.iv_middle, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.iv_b_left, 4);
        sViewsWithIds.put(R.id.iv_b_middle, 5);
        sViewsWithIds.put(R.id.iv_b_right, 6);
    }

    @NonNull
    public final ImageView ivBLeft;
    @NonNull
    public final ImageView ivBMiddle;
    @NonNull
    public final ImageView ivBRight;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivMiddle;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0, both under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ItemBrvahTripleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 holds the root at slot 0 plus the six mapped images.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Assignment follows field name order, not slot order, so each index is copied from the
        // static map; for example ivBLeft reads slot 4 because iv_b_left was put there.
        this.ivBLeft = (ImageView) bindings[4];
        this.ivBMiddle = (ImageView) bindings[5];
        this.ivBRight = (ImageView) bindings[6];
        this.ivLeft = (ImageView) bindings[1];
        this.ivMiddle = (ImageView) bindings[2];
        this.ivRight = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after lookup, so a later bind on this same view fails its
        // tag check.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemBrvahTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrvahTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBrvahTripleBinding>inflate(inflater, R.layout.item_brvah_triple, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBrvahTripleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrvahTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds, so the tag check in bind also covers this path.
        return bind(inflater.inflate(R.layout.item_brvah_triple, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBrvahTripleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrvahTripleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from item_brvah_triple by throwing a RuntimeException that
        // includes the tag found.
        if (!"layout/item_brvah_triple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrvahTripleBinding(bindingComponent, view);
    }
}
