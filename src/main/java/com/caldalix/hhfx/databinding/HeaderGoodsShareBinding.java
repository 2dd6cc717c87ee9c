/*
 * Binds a goods-share header layout to one DetailExt bean. It writes the bean's title and three
 * labelled price strings into four text views. The constructor maps the inflated tree into an
 * 8-slot array, stores the view references and calls invalidateAll so a first pass runs. setBean,
 * reached directly or through setVariable, stores the bean, sets a dirty bit and schedules a
 * rebind. executeBindings then takes and clears the bits under the object lock and rewrites the
 * text views if either bit was set. The static inflate and bind methods create instances, with
 * bind first checking the root view's tag.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;

public class HeaderGoodsShareBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the array mapBindings fills.
     * Slots 5 to 7 come from this table; slots 0 to 4 hold the root and the four expression-bound
     * text views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    // views
    public final android.widget.ImageView ivIcon;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rv;
    public final android.widget.TextView tvAfterPrice;
    public final android.widget.TextView tvCoupon;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvTip;
    public final android.widget.TextView tvTitle;
    // variables
    private com.caldalix.hhfx.entity.DetailExt mBean;

    public HeaderGoodsShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indices 0 to 7. The casts below depend on each index holding the view type
        // the layout puts there, so reordering or retyping views in the layout must be matched
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag is cleared only on the root and the four expression-bound views; ivIcon, rv and
        // tvTip, found by id, keep their tags.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvAfterPrice = (android.widget.TextView) bindings[2];
        this.tvAfterPrice.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[3];
        this.tvCoupon.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit makes the first pass fill the text views even if no
        // bean is ever set, which gives the null-based strings traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bit 1 (0x2) alone means "redo everything".
                // Dropping a pending bean bit does no harm because executeBindings tests both bits
                // together with mask 0x3.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, because mDirtyFlags starts with every bit set, until
            // executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.bean is accepted; any other id leaves state unchanged and returns false. A
            // value for BR.bean that is not a DetailExt fails the cast with ClassCastException.
            if (BR.bean == variableId) {
                setBean((com.caldalix.hhfx.entity.DetailExt) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBean(com.caldalix.hhfx.entity.DetailExt Bean) {
        // The field is written outside the lock. The dirty bit set under the lock is what makes
        // the next executeBindings pass read this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bean change, then schedules a rebind instead of binding at
        // once.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public com.caldalix.hhfx.entity.DetailExt getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to super, so no
        // field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setBean that arrives during the
        // view updates sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringBeanAfterPrice = null;
        java.lang.String javaLangStringBeanPrice = null;
        java.lang.String beanPrice = null;
        java.lang.String beanTitle = null;
        java.lang.String beanAfterPrice = null;
        java.lang.String beanCouponPriceJavaLangString = null;
        com.caldalix.hhfx.entity.DetailExt Bean = mBean;
        java.lang.String beanCouponPrice = null;

        // Example: price "99", after_price "89" and coupon_price "10" give "原价：￥99", "券后价：￥89" and
        // "10元券".
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all four reads stay null. Java concatenation then renders null
                // as "null", so the labels become "原价：￥null" and "null元券", and tvTitle gets null
                // text.
                if (Bean != null) {
                    // read Bean.price
                    beanPrice = Bean.getPrice();
                    // read Bean.title
                    beanTitle = Bean.getTitle();
                    // read Bean.after_price
                    beanAfterPrice = Bean.getAfter_price();
                    // read Bean.coupon_price
                    beanCouponPrice = Bean.getCoupon_price();
                }


                // read ("原价：￥") + (Bean.price)
                javaLangStringBeanPrice = ("原价：￥") + (beanPrice);
                // read ("券后价：￥") + (Bean.after_price)
                javaLangStringBeanAfterPrice = ("券后价：￥") + (beanAfterPrice);
                // read (Bean.coupon_price) + ("元券")
                beanCouponPriceJavaLangString = (beanCouponPrice) + ("元券");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask applies here, so all four views are rewritten together. ivIcon, rv and
            // tvTip are never set here and are left to the caller.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterPrice, javaLangStringBeanAfterPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, beanCouponPriceJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringBeanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }

    /**
     * Inflation with a parent goes through DataBindingUtil using the default component. The
     * parentless overloads below inflate a detached view and pass it through bind's tag check.
     */
    public static HeaderGoodsShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderGoodsShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_goods_share, root,
                attachToRoot, bindingComponent);
    }

    public static HeaderGoodsShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderGoodsShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params are applied to the root.
        return bind(inflater.inflate(R.layout.header_goods_share, null, false), bindingComponent);
    }

    public static HeaderGoodsShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderGoodsShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of header_goods_share. A null
        // view throws NullPointerException at getTag before the check runs.
        if (!"layout/header_goods_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderGoodsShareBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
