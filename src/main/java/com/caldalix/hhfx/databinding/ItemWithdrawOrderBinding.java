/*
 * Gives typed access to the views of an item_withdraw_order row: a status image, six TextViews and
 * two gap Views. No binding variables are declared, so these fields are the only way to fill the
 * row. Callers write to the views directly after creating the binding with a static inflate or
 * bind method. The dirty-flag cycle is still kept: the constructor marks the binding dirty, and
 * executeBindings only clears the mark, so hasPendingBindings reports false after one pass. No
 * view content is changed by that pass.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.R;

public class ItemWithdrawOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id, taking slots 1 to 9; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_no, 1);
        sViewsWithIds.put(R.id.v_gap_top, 2);
        sViewsWithIds.put(R.id.tv_bank_no, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_fee, 5);
        sViewsWithIds.put(R.id.tv_actual_amount, 6);
        sViewsWithIds.put(R.id.v_gap_bottom, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.iv_status, 9);
    }

    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvActualAmount;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBankNo;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vGapBottom;
    @NonNull
    public final View vGapTop;
    /**
     * The root is the only view with a binding tag, and it is kept private, so callers reach the
     * row itself through the binding's root view rather than this field.
     */
    @NonNull
    private final ConstraintLayout clRoot;
    private long mDirtyFlags = -1L;

    public ItemWithdrawOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine ids above; each cast below relies on those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivStatus = (ImageView) bindings[9];
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping; the id-only children never had one.
        this.clRoot.setTag(null);
        this.tvActualAmount = (TextView) bindings[6];
        this.tvAmount = (TextView) bindings[4];
        this.tvBankNo = (TextView) bindings[3];
        this.tvFee = (TextView) bindings[5];
        this.tvNo = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[8];
        this.vGapBottom = (View) bindings[7];
        this.vGapTop = (View) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, because there is no variable to track.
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
        // No variable exists, so every id is rejected and the caller learns nothing was set.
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
            // Nothing to update; zeroing the flags here is what lets hasPendingBindings turn false
            // after the first pass.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWithdrawOrderBinding>inflate(inflater, R.layout.item_withdraw_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_withdraw_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWithdrawOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_withdraw_order lacks this tag and throws rather than being
        // cast into the wrong slots.
        if (!"layout/item_withdraw_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWithdrawOrderBinding(bindingComponent, view);
    }
}
