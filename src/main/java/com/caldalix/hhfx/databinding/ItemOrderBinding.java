/*
 * Binds one Order to the item_order layout: an order number, a status, an image, a title, a
 * commission and a creation time. setBean or setVariable stores the order and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes the flags and clears them under the lock, and
 * if either bit was set it reads every field of the current order and writes all six views at
 * once. With no order set, the prefixed views still get their fixed prefix and the others get
 * null.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.entity.Order;

public class ItemOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; mapBindings finds all six children through their binding
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Order mBean;
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 7 views: the root at slot 0 and the six children at slots 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cl = (ConstraintLayout) bindings[0];
        // Each setTag(null) removes the binding tag used to find that view; for the root this also
        // means a second bind on it fails the tag check.
        this.cl.setTag(null);
        this.iv = (ImageView) bindings[3];
        this.iv.setTag(null);
        this.tvCommission = (TextView) bindings[5];
        this.tvCommission.setTag(null);
        this.tvOrderNo = (TextView) bindings[1];
        this.tvOrderNo.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is stale; it is separate from the bean bit 0x1, but
            // executeBindings treats both alike.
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
        // Only the bean variable is handled; any other id returns false, so the caller knows it
        // was not applied.
        if (BR.bean == variableId) {
            setBean((Order) variable);
            return true;
        }
        return false;
    }

    /**
     * Accepts null; the next pass then writes null or the bare prefix into the views.
     */
    public void setBean(@Nullable Order Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORs rather than assigns, so a pending full-refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of the base class that bean changed.
        notifyPropertyChanged(BR.bean);
        // Asks the base class to run executeBindings later; several setBean calls before then give
        // one pass.
        super.requestRebind();
    }

    @Nullable
    public Order getBean() {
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
            // Taking and clearing the flags inside the lock means a setBean that lands during the
            // view writes sets a new bit and gets its own pass.
            mDirtyFlags = 0L;
        }
        String beanOrderNo = null;
        String beanStatusName = null;
        String beanPic = null;
        String beanTitle = null;
        String beanBeforeCommission = null;
        String beanCreateTime = null;
        // The field is read once into a local, so every getter below uses the same order object
        // even if setBean runs meanwhile.
        Order bean = mBean;
        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 is nonzero, so if an order is set
        // its six fields are read now.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            beanOrderNo = bean.getOrder_no();
            beanStatusName = bean.getStatus_name();
            beanPic = bean.getPic();
            beanTitle = bean.getTitle();
            beanBeforeCommission = bean.getBefore_commission();
            beanCreateTime = bean.getCreate_time();
        }
        // Runs with or without an order, so a null bean clears the views instead of leaving old
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            // Java string concatenation turns a null order number into the text "null" after the
            // prefix.
            TextViewBindingAdapter.setText(this.tvOrderNo, "订单号：" + beanOrderNo);
            TextViewBindingAdapter.setText(this.tvStatus, beanStatusName);
            // Hands the view and the image URL to the project's ImageLoader; the URL may be null
            // when no order is set.
            ImageLoader.loadImageByUrl(this.iv, beanPic);
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
            TextViewBindingAdapter.setText(this.tvCommission, "预估佣金：￥" + beanBeforeCommission);
            TextViewBindingAdapter.setText(this.tvTime, beanCreateTime);
        }
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout, or one whose layout tag was already cleared by an
        // earlier bind, throws here.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }
}
