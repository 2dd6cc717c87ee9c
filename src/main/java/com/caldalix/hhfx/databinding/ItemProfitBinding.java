/*
 * Binds one Profit to the item_profit layout, writing its title, its amount after a fixed prefix,
 * and its creation time into three TextViews. setBean and setVariable store the profit and set bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes the flags and clears them under the
 * lock, then rewrites all three views from a single read of the profit whenever either bit was
 * set. A null profit leaves the title and time null and shows only the prefix followed by "null".
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.entity.Profit;

public class ItemProfitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All views are found through their binding tags rather than by id.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final TextView tvProfit;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Profit mBean;
    /**
     * All bits are set until invalidateAll in the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProfitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, title at 1, profit at 2 and time at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cl = (ConstraintLayout) bindings[0];
        // Clears each binding tag after lookup; on the root this makes a second bind on the view
        // throw.
        this.cl.setTag(null);
        this.tvProfit = (TextView) bindings[2];
        this.tvProfit.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full refresh; together with the bean bit 0x1, it is covered by
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Handles only the bean variable; any other id returns false.
        if (BR.bean == variableId) {
            setBean((Profit) variable);
            return true;
        }
        return false;
    }

    public void setBean(@Nullable Profit Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORs the bit in, so a pending 0x2 set by invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners registered on this binding that bean changed.
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings; calls made before it runs are merged into one pass.
        super.requestRebind();
    }

    @Nullable
    public Profit getBean() {
        return mBean;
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
            // Snapshots and clears under the lock, so a change made during the view writes sets a
            // new flag and triggers another pass.
            mDirtyFlags = 0L;
        }
        String beanTitle = null;
        String beanProfit = null;
        String beanCreatedAt = null;
        // Reads the field once so all three getters see the same profit object.
        Profit bean = mBean;
        // Example: after setBean, flags are 0x1 or 0x3, both nonzero under the 0x3 mask, so the
        // three fields are read.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            beanTitle = bean.getTitle();
            beanProfit = bean.getProfit();
            beanCreatedAt = bean.getCreated_at();
        }
        // Also runs when the bean is null, so old values in the views are overwritten rather than
        // kept.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
            // The amount is shown after the fixed prefix with no formatting; a null amount appears
            // as "null".
            TextViewBindingAdapter.setText(this.tvProfit, "+￥" + beanProfit);
            TextViewBindingAdapter.setText(this.tvTime, beanCreatedAt);
        }
    }

    @NonNull
    public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProfitBinding>inflate(inflater, R.layout.item_profit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_profit, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for views not made from item_profit and for a root whose tag a previous bind
        // already cleared.
        if (!"layout/item_profit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfitBinding(bindingComponent, view);
    }
}
