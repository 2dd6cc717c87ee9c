/*
 * Binds the item_msg_change layout, a ConstraintLayout root with an icon ImageView and three
 * TextViews for time, title and content, and exposes the four children as public fields for an
 * adapter or caller to fill. The static factories either inflate the layout or wrap an existing
 * view, and all of them reach the constructor, which maps the tree once and queues an initial
 * binding pass. Because no variables are declared, the binding keeps only a dirty flag under the
 * instance lock, and executeBindings simply resets it.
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

public class ItemMsgChangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slots in the bindings array; slot 0 is reserved for the root, so the
        // four id'd views take 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * An initial value of -1 has every bit set, so hasPendingBindings is already true before
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMsgChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 5 slots, the root plus four id'd views, which matches the highest slot in
        // sViewsWithIds plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tag was already verified by bind, so it is cleared before setRootTag attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the lock shared with hasPendingBindings and executeBindings, so
        // a rebind running alongside cannot lose it.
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
        // The layout has no variables, so every id returns false to tell the caller it was not
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, this only clears the dirty flag; the views keep whatever the
        // caller put in them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemMsgChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation runs through DataBindingUtil, which can attach the new view to root when
        // attachToRoot is true.
        return DataBindingUtil.<ItemMsgChangeBinding>inflate(inflater, R.layout.item_msg_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMsgChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then calls bind so the layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.item_msg_change, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMsgChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names a different layout throws here instead of being
        // cast to the wrong children.
        if (!"layout/item_msg_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgChangeBinding(bindingComponent, view);
    }
}
