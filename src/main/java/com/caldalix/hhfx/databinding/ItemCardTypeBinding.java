/*
 * Shows one MemberPrice in the item_card_type layout: its valid-time name goes in tvName, and its
 * sell price and price, each after a fixed prefix character, go in tvPrice and tvOriginalPrice.
 * setBean, or setVariable with BR.bean, stores the bean, sets its dirty bit and schedules a
 * rebind. executeBindings later copies the bean's three strings into the text views. The
 * constructor maps the views, stores itself on the root and calls invalidateAll, so the first run
 * fills the texts even before a bean is set.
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
import com.caldalix.hhfx.entity.MemberPrice;

public class ItemCardTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivCheck is found by id, at slot 4; slots 1 to 3 are the text views that the
        // constructor reads and whose tags it clears.
        sViewsWithIds.put(R.id.iv_check, 4);
    }

    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private MemberPrice mBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidate; executeBindings acts when either bit
     * in 0x3 is set.
     */
    private long mDirtyFlags = -1L;

    public ItemCardTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root at 0, the text views at 1 to 3 and ivCheck at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivCheck = (ImageView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvOriginalPrice = (TextView) bindings[3];
        this.tvOriginalPrice.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, dropping any pending bean bit, yet the 0x3 mask in
            // executeBindings still rebinds all three texts from the current bean.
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
        // Accepts only BR.bean; the cast throws ClassCastException if a non-null value of another
        // type is passed.
        if (BR.bean == variableId) {
            setBean((MemberPrice) variable);
            return true;
        }
        return false;
    }

    public void setBean(@Nullable MemberPrice Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that bean changed before the views are refreshed,
        // since the rebind is only scheduled here.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MemberPrice getBean() {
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
            mDirtyFlags = 0L;
        }
        String beanValidTimeName = null;
        String beanSellPrice = null;
        String beanPrice = null;
        MemberPrice bean = mBean;

        // Runs on either bit; for example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the texts are set even with no bean.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the name stays null, and each price text becomes the prefix
            // followed by "null" through string concatenation.
            if (bean != null) {
                beanValidTimeName = bean.getValid_time_name();
                beanSellPrice = bean.getSell_price();
                beanPrice = bean.getPrice();
            }
            TextViewBindingAdapter.setText(this.tvName, beanValidTimeName);
            TextViewBindingAdapter.setText(this.tvPrice, "\uffe5" + beanSellPrice);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, "\uffe5" + beanPrice);
        }
    }

    @NonNull
    public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCardTypeBinding>inflate(inflater, R.layout.item_card_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_card_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCardTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view not inflated from item_card_type, including the tag found in the
        // message.
        if (!"layout/item_card_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCardTypeBinding(bindingComponent, view);
    }
}
