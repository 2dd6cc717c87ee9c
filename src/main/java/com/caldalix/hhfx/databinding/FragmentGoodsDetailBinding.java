/*
 * Binds the goods detail layout to a GoodsDetailBean in one direction only: bean properties go
 * into two text views and nothing flows back. setBean registers the bean for property callbacks,
 * and onChangeBean marks one dirty bit per reported property. executeBindings takes and clears
 * those bits under the lock, then reads and writes only the texts they cover. The other views are
 * exposed as final fields without any binding.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.GoodsDetailBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class FragmentGoodsDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are found by these ids. Slots 0 to 2 hold the root and the two bound text
     * views, which are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 3);
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.cl_share, 6);
        sViewsWithIds.put(R.id.v_gap, 7);
    }

    public final ConstraintLayout clShare;
    public final RecyclerView rv;
    public final TextView tvEarn;
    public final TextView tvMemberReturn;
    public final QMUITopBar topbar;
    public final View vGap;
    public final View vStatusBar;
    private final ConstraintLayout rootLayout;
    private GoodsDetailBean mBean;
    /**
     * Bits: 0x1 is the bean being replaced or all its properties, 0x2 buyButtonText, 0x4
     * shareButtonText and 0x8 a full rebind. The value -1 keeps everything pending until
     * invalidateAll in the constructor sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, which setBean uses for the bean as local id 0.
        super(bindingComponent, root, 1);
        // The 8 slots are the highest index in sViewsWithIds plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.clShare = (ConstraintLayout) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rv = (RecyclerView) bindings[5];
        this.topbar = (QMUITopBar) bindings[4];
        this.tvEarn = (TextView) bindings[2];
        this.tvEarn.setTag(null);
        this.tvMemberReturn = (TextView) bindings[1];
        this.tvMemberReturn.setTag(null);
        this.vGap = (View) bindings[7];
        this.vStatusBar = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, since both masks in executeBindings contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((com.caldalix.hhfx.bean.GoodsDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(GoodsDetailBean Bean) {
        // Moves the slot-0 observer to the new bean. With a null bean, both texts are set to null
        // on the next pass.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public GoodsDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((GoodsDetailBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(GoodsDetailBean Bean, int fieldId) {
        // Unknown property ids return false, so no rebind is requested for them.
        if (fieldId == BR._all) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.buyButtonText) {
            // buyButtonText
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.shareButtonText) {
            // shareButtonText
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetBuyButtonText = null;
        com.caldalix.hhfx.bean.GoodsDetailBean bean = mBean;
        java.lang.String beanGetShareButtonText = null;

        // Mask 0xb is buyButtonText plus the bean and full-rebind bits, and 0xd is the same for
        // shareButtonText. For example, a shareButtonText change alone (0x4) matches only 0xd, so
        // only tvEarn is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {

                    if (bean != null) {
                        // read bean.buyButtonText
                        beanGetBuyButtonText = bean.getBuyButtonText();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (bean != null) {
                        // read bean.shareButtonText
                        beanGetShareButtonText = bean.getShareButtonText();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // tvEarn receives shareButtonText, and tvMemberReturn below receives buyButtonText.
            TextViewBindingAdapter.setText(this.tvEarn, beanGetShareButtonText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvMemberReturn, beanGetBuyButtonText);
        }
    }

    public static FragmentGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the given component and layout resource, and
        // the result is cast to this binding type.
        return DataBindingUtil.<FragmentGoodsDetailBinding>inflate(inflater, R.layout.fragment_goods_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentGoodsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag in bind before
        // building the binding.
        return bind(inflater.inflate(R.layout.fragment_goods_detail, null, false), bindingComponent);
    }

    public static FragmentGoodsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root with a RuntimeException that names the
        // tag it actually found.
        if (!"layout/fragment_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsDetailBinding(bindingComponent, view);
    }
}
