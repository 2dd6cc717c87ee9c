/*
 * Gives typed access to the views of item_brvah_product, with no data variables: a product
 * ImageView, a title TextView and four price TextViews inside a ConstraintLayout root. The
 * constructor maps all seven views in one pass of mapBindings and stores each child in a public
 * final field, so callers set images and text directly. The dirty flag only tracks whether a
 * refresh is pending.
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

public class ItemBrvahProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this order, not the number in the id: tv_price_5 takes slot 3, ahead of
        // tv_price_1 in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_price_5, 3);
        sViewsWithIds.put(R.id.tv_price_1, 4);
        sViewsWithIds.put(R.id.tv_price_2, 5);
        sViewsWithIds.put(R.id.tv_price_3, 6);
    }

    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPrice3;
    @NonNull
    public final TextView tvPrice5;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemBrvahProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root in slot 0 and the six ids above in slots 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivProduct = (ImageView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Fields are filled by slot, so tvPrice1 reads slot 4 and tvPrice5 slot 3; changing the id
        // order above means changing these indices too.
        this.tvPrice1 = (TextView) bindings[4];
        this.tvPrice2 = (TextView) bindings[5];
        this.tvPrice3 = (TextView) bindings[6];
        this.tvPrice5 = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root so it can be found from the view again.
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
        // This layout has no variables, so every id is refused.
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
            // Zeroing makes hasPendingBindings false; no view is written in this pass.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemBrvahProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrvahProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBrvahProductBinding>inflate(inflater, R.layout.item_brvah_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBrvahProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrvahProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout parameters; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.item_brvah_product, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBrvahProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrvahProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_brvah_product carries this tag; other views make bind throw.
        if (!"layout/item_brvah_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrvahProductBinding(bindingComponent, view);
    }
}
