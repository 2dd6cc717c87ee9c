/*
 * Binds the withdraw-result fragment layout to a WithdrawBean, showing its order number, bank
 * name, bank icon and amount, and drives an included toolbar binding. setBean or setVariable
 * registers the bean for property callbacks, and onFieldChange turns each callback into a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock, calls only the getters the bits ask for, and writes the matching views before
 * running the toolbar's bindings. The binding is one-way: no listener writes view contents back
 * into the bean.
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
import com.caldalix.hhfx.bean.WithdrawBean;
import com.caldalix.hhfx.common.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentWithdrawResultBinding extends ViewDataBinding {

    /**
     * Slot 0 holds one include, v_toolbar, whose binding is placed at index 5 of the 18-entry
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Views found only by id take indexes 6 to 17; index 0 is the root and 1 to 4 are the bound
     * views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{5}, new int[]{R.layout.v_toolbar});
        sViewsWithIds.put(R.id.v_bg, 6);
        sViewsWithIds.put(R.id.iv_result, 7);
        sViewsWithIds.put(R.id.tv_tip1, 8);
        sViewsWithIds.put(R.id.tv_tip2, 9);
        sViewsWithIds.put(R.id.cl_no, 10);
        sViewsWithIds.put(R.id.tv_danhao, 11);
        sViewsWithIds.put(R.id.tv_copy, 12);
        sViewsWithIds.put(R.id.cl_bank, 13);
        sViewsWithIds.put(R.id.tv_account, 14);
        sViewsWithIds.put(R.id.cl_amount, 15);
        sViewsWithIds.put(R.id.tv_amount, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }

    public final QMUIRoundButton btnSubmit;
    public final ConstraintLayout clAmount;
    public final ConstraintLayout clBank;
    public final ConstraintLayout clNo;
    public final ImageView ivBankIcon;
    public final ImageView ivResult;
    private final ConstraintLayout rootLayout;
    public final VToolbarBinding toolbar;
    public final TextView tvAccount;
    public final TextView tvAmount;
    public final TextView tvAmount1;
    public final TextView tvBankName;
    public final TextView tvCopy;
    public final TextView tvDanhao;
    public final TextView tvNo;
    public final TextView tvTip1;
    public final TextView tvTip2;
    public final View vBg;
    private WithdrawBean mBean;
    /**
     * Bit layout: 0x1 toolbar, 0x2 bean replaced or all properties changed, 0x4 bankName, 0x8
     * icon, 0x10 amount, 0x20 full invalidation. orderNo has no bit of its own.
     */
    private long mDirtyFlags = -1L;

    public FragmentWithdrawResultBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: id 0 for the toolbar and id 1 for the bean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnSubmit = (QMUIRoundButton) bindings[17];
        this.clAmount = (ConstraintLayout) bindings[15];
        this.clBank = (ConstraintLayout) bindings[13];
        this.clNo = (ConstraintLayout) bindings[10];
        // Indexes 1 to 4 are the views written in executeBindings: tvNo, tvBankName, ivBankIcon
        // and tvAmount1.
        this.ivBankIcon = (ImageView) bindings[3];
        this.ivBankIcon.setTag(null);
        this.ivResult = (ImageView) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (VToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        this.tvAccount = (TextView) bindings[14];
        this.tvAmount = (TextView) bindings[16];
        this.tvAmount1 = (TextView) bindings[4];
        this.tvAmount1.setTag(null);
        this.tvBankName = (TextView) bindings[2];
        this.tvBankName.setTag(null);
        this.tvCopy = (TextView) bindings[12];
        this.tvDanhao = (TextView) bindings[11];
        this.tvNo = (TextView) bindings[1];
        this.tvNo.setTag(null);
        this.tvTip1 = (TextView) bindings[8];
        this.tvTip2 = (TextView) bindings[9];
        this.vBg = (View) bindings[6];
        setRootTag(root);
        // Sets bit 0x20, so the first pass fills every bound view.
        invalidateAll();
    }

    public static FragmentWithdrawResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWithdrawResultBinding>inflate(inflater, R.layout.fragment_withdraw_result, root, attachToRoot, bindingComponent);
    }

    public static FragmentWithdrawResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tag check in bind runs on the new root view.
        return bind(inflater.inflate(R.layout.fragment_withdraw_result, null, false), bindingComponent);
    }

    public static FragmentWithdrawResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must match this layout exactly; a view from another layout or a view
        // with no tag throws.
        if (!"layout/fragment_withdraw_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWithdrawResultBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces all bits; 0x20 is part of every view mask in executeBindings, so
            // it alone refreshes everything.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.bean returns false, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((WithdrawBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public WithdrawBean getBean() {
        return mBean;
    }

    public void setBean(WithdrawBean Bean) {
        // Moves the change listener from any previous bean to this one under local id 1; a null
        // bean only drops the old registration.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 makes every bean-driven view refresh on the next pass, including the order
            // number.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((VToolbarBinding) object, fieldId);
            case 1:
                return onChangeBean((WithdrawBean) object, fieldId);
        }
        // Unknown local ids report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: // all properties
                synchronized (this) {
                    // Only recorded: no view of this layout depends on 0x1, and the toolbar is
                    // handled by executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Any property id other than these four, including an orderNo change if one is reported,
     * returns false. tvNo therefore refreshes only when the bean is set again or everything is
     * invalidated.
     */
    private boolean onChangeBean(WithdrawBean Bean, int fieldId) {
        switch (fieldId) {
            case BR._all: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case BR.amount:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case BR.bankName:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case BR.icon:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives mid-pass sets fresh bits
            // for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBankName = null;
        java.lang.String beanAmount = null;
        java.lang.String beanOrderNo = null;
        java.lang.String beanIcon = null;
        java.lang.String beanAmountJavaLangString = null;
        com.caldalix.hhfx.bean.WithdrawBean bean = mBean;

        // 0x3e covers every bean-related bit; a toolbar-only change (0x1) calls none of the
        // getters.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x26 = full invalidation, bean replaced, or bankName.
            if ((dirtyFlags & 0x26L) != 0) {
                if (bean != null) {
                    // read bean.bankName
                    beanBankName = bean.getBankName();
                }
            }
            // 0x32 = full invalidation, bean replaced, or amount. The suffix is appended even when
            // bean is null, which yields the text "null" plus the suffix. With amount "100", the
            // view shows "100" followed by the suffix character.
            if ((dirtyFlags & 0x32L) != 0) {
                if (bean != null) {
                    // read bean.amount
                    beanAmount = bean.getAmount();
                }


                // read (bean.amount) + ("\u5143")
                beanAmountJavaLangString = beanAmount + "\u5143";
            }
            // 0x22: only a full invalidation or a replaced bean refreshes the order number.
            if ((dirtyFlags & 0x22L) != 0) {
                if (bean != null) {
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                }
            }
            // 0x2a = full invalidation, bean replaced, or icon; for example, dirtyFlags 0x8
            // reloads only the image.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Receives the icon string, which is null when no bean is set.
            ImageLoader.loadImageByUrl(this.ivBankIcon, beanIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount1, beanAmountJavaLangString);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.tvBankName, beanBankName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvNo, beanOrderNo);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbar);
    }
}
