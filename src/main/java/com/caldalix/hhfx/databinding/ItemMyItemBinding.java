/*
 * Holds typed references to the views of the item_my_item layout, whose rebind cycle has no values
 * to set. Each static inflate and bind overload ends in the constructor, which maps the view tree
 * once, clears the root's layout tag and marks the binding dirty. The later executeBindings pass
 * only clears that mark, so callers fill iv, tv and vUnread themselves.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.R;

public class ItemMyItemBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.v_unread, 3);
    }

    public final ConstraintLayout cl;
    public final ImageView iv;
    public final TextView tv;
    public final View vUnread;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public ItemMyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns 4 views, with the children at the slots given
        // in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cl = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view fails the tag check
        // and throws.
        this.cl.setTag(null);
        this.iv = (ImageView) bindings[1];
        this.tv = (TextView) bindings[2];
        this.vUnread = (View) bindings[3];
        this.setRootTag(root);
        // Marks the binding dirty and asks the base class to run executeBindings later.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so the pass only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemMyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and binds it; when attachToRoot is false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_item, root, attachToRoot, bindingComponent);
    }

    public static ItemMyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout parameters are not resolved against
        // one.
        return bind(inflater.inflate(R.layout.item_my_item, null, false), bindingComponent);
    }

    public static ItemMyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other tag, including null,
        // throws.
        if (!"layout/item_my_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyItemBinding(bindingComponent, view);
    }
}
