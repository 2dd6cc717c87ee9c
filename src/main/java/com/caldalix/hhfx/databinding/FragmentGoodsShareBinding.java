/*
 * Holds typed references to the goods share layout's views, with no bound variables and no data
 * flowing into or out of them. The constructor maps each view by id into a final field and
 * requests one rebind, and that rebind's executeBindings only clears the dirty flag. setVariable
 * and onFieldChange accept nothing, so nothing ever marks the binding dirty again except
 * invalidateAll.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class FragmentGoodsShareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root (slot 0) is found by id, in slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.iv_copy, 4);
        sViewsWithIds.put(R.id.tv_copy, 5);
        sViewsWithIds.put(R.id.iv_wx, 6);
        sViewsWithIds.put(R.id.tv_wx, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.tv_img, 9);
    }

    public final ImageView ivCopy;
    public final ImageView ivImg;
    public final ImageView ivWx;
    public final RecyclerView rv;
    public final TextView tvCopy;
    public final TextView tvImg;
    public final TextView tvWx;
    public final QMUITopBar topbar;
    public final View vStatusBar;
    private final ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is used, and invalidateAll sets it. hasPendingBindings reports true until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoodsShareBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero observable slots, since no variable is bound.
        super(bindingComponent, root, 0);
        // The 10 slots are the root at 0 plus the nine ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivCopy = (ImageView) bindings[4];
        this.ivImg = (ImageView) bindings[8];
        this.ivWx = (ImageView) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag here, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.topbar = (QMUITopBar) bindings[2];
        this.tvCopy = (TextView) bindings[5];
        this.tvImg = (TextView) bindings[9];
        this.tvWx = (TextView) bindings[7];
        this.vStatusBar = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false, whatever the id or value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so clearing the flag only ends the pending
        // state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentGoodsShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodsShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGoodsShareBinding>inflate(inflater, R.layout.fragment_goods_share, root, attachToRoot, bindingComponent);
    }

    public static FragmentGoodsShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodsShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through the same root-tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_goods_share, null, false), bindingComponent);
    }

    public static FragmentGoodsShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodsShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root. Any other tag, including null, throws.
        if (!"layout/fragment_goods_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsShareBinding(bindingComponent, view);
    }
}
