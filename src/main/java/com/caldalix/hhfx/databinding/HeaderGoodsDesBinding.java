/*
 * Holds the views of the goods description header, an image and a text view, and accepts a
 * GoodsDetail bean. executeBindings only clears the dirty bits and never reads the bean, so no
 * code here writes to the views; they are exposed as the public fields iv and tv. Instances are
 * built by the static inflate and bind methods, which first check the tag on the layout root.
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

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.entity.GoodsDetail;

public class HeaderGoodsDesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both child views are found by id; slot 0 is the root, found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }
    public final ImageView iv;
    private GoodsDetail mBean;
    private final ConstraintLayout rootLayout;
    public final TextView tv;
    private long mDirtyFlags = -1L;
    public HeaderGoodsDesBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so nothing is registered for change callbacks and
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);

        // Three slots: the root plus the two views listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tv = (TextView) bindings[2];

        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit used here; executeBindings clears it without touching any
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.bean; any other id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        case BR.bean :
            setBean((GoodsDetail) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested and no change
     * listener is registered.
     */
    public void setBean(GoodsDetail Bean) {

        this.mBean = Bean;
    }
    public GoodsDetail getBean() {
        return mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so hasPendingBindings returns false afterwards; no
     * view is updated.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HeaderGoodsDesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderGoodsDesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderGoodsDesBinding>inflate(inflater, com.caldalix.hhfx.R.layout.header_goods_des, root, attachToRoot, bindingComponent);
    }
    public static HeaderGoodsDesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderGoodsDesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes the root through the tag check in bind.
        return bind(inflater.inflate(com.caldalix.hhfx.R.layout.header_goods_des, null, false), bindingComponent);
    }
    public static HeaderGoodsDesBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderGoodsDesBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout, identified by its tag; any other view throws.
        if (!"layout/header_goods_des_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderGoodsDesBinding(bindingComponent, view);
    }
}
