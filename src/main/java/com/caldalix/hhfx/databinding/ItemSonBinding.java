/*
 * Binds one item_son row to a MySun bean: the bean's avatar URL, name, mobile and group name go
 * into the ImageView iv and three TextViews. Creation goes through the static inflate or bind
 * methods, which validate the root tag and run the constructor. The constructor maps the views and
 * marks everything dirty. setBean stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears those bits under the object lock and pushes the bean's
 * values onto the views. The flow runs one way only: nothing in the views is written back to the
 * bean.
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
import com.caldalix.hhfx.entity.MySun;

public class ItemSonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivRole has an id but no binding expression, so mapBindings finds it by id and puts it in
        // slot 5; slots 0 to 4 are filled from the binding tags in the layout.
        sViewsWithIds.put(R.id.iv_role, 5);
    }

    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivRole;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRole;
    @Nullable
    private MySun mBean;
    /**
     * Bit 1 means the bean changed and bit 2 means a full rebind is needed; the -1 start value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the four bound views at 1 to 4 and ivRole at 5, so the indexes
        // below must match the layout and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cl = (ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings used to locate these views, leaving the tag free for
        // other uses.
        this.cl.setTag(null);
        this.iv = (ImageView) bindings[1];
        this.iv.setTag(null);
        this.ivRole = (ImageView) bindings[5];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.tvRole = (TextView) bindings[4];
        this.tvRole.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bean bit, but executeBindings tests
            // mask 3, so bit 2 alone still refreshes every bound view.
            mDirtyFlags = 2L;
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
        switch (variableId) {
            // The only variable handled is bean; any other id returns false so the caller knows it
            // was not applied.
            case BR.bean: {
                setBean((MySun) variable);
                return true;
            }
        }
        return false;
    }

    public void setBean(@Nullable MySun Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 1 is set under the same lock executeBindings uses, so a change made during a
            // binding pass stays dirty for the next one.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MySun getBean() {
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
            // Taking and zeroing the flags in one locked step means each change is applied by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String beanHeadimgurl = null;
        String beanMobile = null;
        String beanName = null;
        String beanGroupName = null;
        MySun bean = mBean;
        // Example: after setBean on an already bound row, flags are 1 and 1 & 3 is nonzero, so the
        // getters run; if the bean is null the four locals stay null and null is pushed to every
        // view.
        if ((dirtyFlags & 3L) != 0L && bean != null) {
            beanHeadimgurl = bean.getHeadimgurl();
            beanMobile = bean.getMobile();
            beanName = bean.getName();
            beanGroupName = bean.getGroup_name();
        }
        if ((dirtyFlags & 3L) != 0L) {
            ImageLoader.loadCircleImage(iv, beanHeadimgurl);
            TextViewBindingAdapter.setText(this.tvName, beanName);
            TextViewBindingAdapter.setText(this.tvPhone, beanMobile);
            TextViewBindingAdapter.setText(this.tvRole, beanGroupName);
        }
    }

    @NonNull
    public static ItemSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSonBinding>inflate(inflater, R.layout.item_son, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_son, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_son carries this tag; any other view throws instead of
        // being cast into the wrong slots.
        if (!"layout/item_son_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSonBinding(bindingComponent, view);
    }
}
