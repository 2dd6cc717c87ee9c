/*
 * Fills the goods detail header from a GoodsDetail bean: an image loaded from the bean's picture
 * URL, a title, and three price texts made by joining fixed labels with the bean's price strings.
 * setBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings then reads every
 * field at once and writes all five bound views. The bean is not registered for change callbacks,
 * so edits to it appear only after another setBean or invalidateAll.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.caldalix.hhfx.entity.GoodsDetail;

public class HeaderGoodsDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two views that have no bound values are looked up by id; the other slots hold
        // tagged views.
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    public final ImageView iv;
    public final ImageView ivIcon;
    private GoodsDetail mBean;
    private final ConstraintLayout rootLayout;
    public final TextView tvAfterPrice;
    public final TextView tvCoupon;
    public final TextView tvPrice;
    public final TextView tvTip;
    public final TextView tvTitle;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full rebind. Both lead to the same update, because
     * executeBindings tests them together with the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    public HeaderGoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so changes inside the bean raise no callbacks here.
        super(bindingComponent, root, 0);

        // Eight slots: the root, five tagged views and the two listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.iv.setTag(null);

        this.ivIcon = (ImageView) bindings[6];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvAfterPrice = (TextView) bindings[3];
        this.tvAfterPrice.setTag(null);
        this.tvCoupon = (TextView) bindings[4];
        this.tvCoupon.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);

        this.tvTip = (TextView) bindings[7];

        this.tvTitle = (TextView) bindings[5];
        this.tvTitle.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2, which falls inside the 0x3 mask, so the next pass rewrites every
                // bound view.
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

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        case BR.bean :
            setBean((GoodsDetail) variable);
            return true;
        }
        return false;
    }

    public void setBean(GoodsDetail Bean) {
        // No updateRegistration call, so only this setter and invalidateAll schedule a refresh.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
     * A pass with neither bit set (none when dirtyFlags is 0) leaves every view as it was.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        java.lang.String beanPic = null;
        java.lang.String beanTitle = null;
        java.lang.String beanAfterPrice = null;
        java.lang.String beanCouponPrice = null;
        java.lang.String beanCouponPriceJavaLangString = null;
        java.lang.String javaLangStringBeanAfterPrice = null;
        java.lang.String javaLangStringBeanPrice = null;
        com.caldalix.hhfx.entity.GoodsDetail bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the getters are skipped and all five strings stay null.
                if (bean != null) {
                    beanPrice = bean.getPrice();
                    beanPic = bean.getPic();
                    beanTitle = bean.getTitle();
                    beanAfterPrice = bean.getAfter_price();
                    beanCouponPrice = bean.getCoupon_price();
                }

                // String concatenation turns a null price into the text "null". Example: a price
                // of "99" yields the fixed label followed by 99.
                javaLangStringBeanPrice = "\u539f\u4ef7\uff1a\uffe5" + beanPrice;
                javaLangStringBeanAfterPrice = "\u5238\u540e\u4ef7\uff1a\uffe5" + beanAfterPrice;
                // Here the coupon amount comes first and a fixed suffix follows; a null amount
                // becomes "null" as well.
                beanCouponPriceJavaLangString = beanCouponPrice + "\u5143\u5238";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ImageLoader receives the URL unchanged, including null when no bean is set.
            ImageLoader.loadImageByUrl(this.iv, beanPic);
            TextViewBindingAdapter.setText(this.tvAfterPrice, javaLangStringBeanAfterPrice);
            TextViewBindingAdapter.setText(this.tvCoupon, beanCouponPriceJavaLangString);
            TextViewBindingAdapter.setText(this.tvPrice, javaLangStringBeanPrice);
            // The title, unlike the price texts, is passed through as is, so with no bean it is
            // set from null.
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    public static HeaderGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderGoodsDetailBinding>inflate(inflater, com.caldalix.hhfx.R.layout.header_goods_detail, root, attachToRoot, bindingComponent);
    }
    public static HeaderGoodsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderGoodsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.caldalix.hhfx.R.layout.header_goods_detail, null, false), bindingComponent);
    }
    public static HeaderGoodsDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderGoodsDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout, identified by its tag; any other view throws.
        if (!"layout/header_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderGoodsDetailBinding(bindingComponent, view);
    }
}
