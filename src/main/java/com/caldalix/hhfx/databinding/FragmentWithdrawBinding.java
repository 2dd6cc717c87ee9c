/*
 * Binds the withdraw form: a ConstraintLayout root with an included v_toolbar, a bank icon, amount
 * and fee texts, and a QMUIRoundButton submit button. One variable, a WithdrawBean, is set through
 * setBean, which registers it for change callbacks. Each change of a bean property sets its own
 * bit in mDirtyFlags. executeBindings then refreshes only the views whose masks intersect those
 * bits before running the toolbar's pending work.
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
import com.caldalix.hhfx.bean.WithdrawBean;
import com.caldalix.hhfx.common.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentWithdrawBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
                , new String[]{"v_toolbar"}
                , new int[]{4}
                , new int[]{R.layout.v_toolbar});
        // Only views without binding expressions are found by id. The image and the two texts at
        // slots 1 to 3 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bank, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_fee, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    @NonNull
    public final QMUIRoundButton btnSubmit;
    @NonNull
    public final ImageView ivBank;
    @Nullable
    private WithdrawBean mBean;
    @Nullable
    public final VToolbarBinding toolbar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmount1;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvFee;
    /**
     * mboundView3 is the fee text view filled by executeBindings.
     */
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit meanings: 0x1 toolbar, 0x2 bean replaced, 0x4 icon, 0x8 amount, 0x10 fee, 0x20 full
     * rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed field ids: 0 for the toolbar and 1 for the bean.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSubmit = (QMUIRoundButton) bindings[8];
        this.ivBank = (ImageView) bindings[1];
        // The tags on the expression-bound views at slots 1 to 3 are cleared once mapping has used
        // them.
        this.ivBank.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (VToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        tvAmount = (TextView) bindings[6];
        tvAmount1 = (TextView) bindings[2];
        this.tvAmount1.setTag(null);
        tvBank = (TextView) bindings[5];
        tvFee = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWithdrawBinding>inflate(inflater, R.layout.fragment_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_withdraw, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWithdrawBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x20 is included in each view's mask below, so every bound view
            // refreshes.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // The value is cast to WithdrawBean, so a value of another type throws
            // ClassCastException instead of returning false.
            case BR.bean:
                setBean((WithdrawBean) variable);
                return true;
        }
        return false;
    }

    @Nullable
    public WithdrawBean getBean() {
        return mBean;
    }

    public void setBean(@Nullable WithdrawBean Bean) {
        // Registers the new bean at field id 1 so its property changes reach onChangeBean. Passing
        // null drops the earlier bean's registration.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 is part of all three view masks, so replacing the bean refreshes the icon,
            // the amount and the fee.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that bean changed, then schedules the rebind.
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
        return false;
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBean(WithdrawBean Bean, int fieldId) {
        switch (fieldId) {
            // _all means the whole bean changed, so it is treated the same as replacing it.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Each property change sets only its own bit. For example, a fee change sets 0x10 and
            // leaves the icon and amount views untouched.
            case BR.icon: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.amount: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.fee: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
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
        java.lang.String beanIcon = null;
        java.lang.String beanFeeBeanFee = null;
        java.lang.String beanAmount = null;
        // Reads the field once, so the whole pass uses the same bean even if setBean runs in the
        // meantime.
        com.caldalix.hhfx.bean.WithdrawBean bean = mBean;
        java.lang.String javaLangStringBeanFee = null;

        // 0x3e is every bit except the toolbar bit. A toolbar-only change (0x1) skips all bean
        // reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x2a is bean, amount and full rebind. For example, 0x8 & 0x2a is 0x8, so the amount
            // is read.
            if (((dirtyFlags & 0x2aL) != 0)) {

                if (bean != null) {
                    // read bean.amount
                    beanAmount = bean.getAmount();
                }
            }
            // 0x26 is bean, icon and full rebind.
            if (((dirtyFlags & 0x26L) != 0)) {

                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }
            }
            // 0x32 is bean, fee and full rebind. For example, 0x10 & 0x32 is 0x10, but 0x10 & 0x26
            // is 0, so the icon is not reloaded.
            if (((dirtyFlags & 0x32L) != 0)) {


                // read bean.fee
                beanFeeBeanFee = null;
                if (bean != null) {
                    // read bean.fee
                    beanFeeBeanFee = bean.getFee();
                }


                // The currency sign is prefixed by string concatenation, so a null bean or fee
                // shows the sign followed by the word null.
                javaLangStringBeanFee = "￥" + beanFeeBeanFee;
            }
        }
        // The views are written in a separate step, outside the reads, using the same masks as the
        // reads.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringBeanFee);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A null bean passes a null icon string to ImageLoader.
            ImageLoader.loadImageByUrl(this.ivBank, beanIcon);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null bean or amount sets null text on the amount view.
            TextViewBindingAdapter.setText(this.tvAmount1, beanAmount);
        }
        // The toolbar's pending bindings run last, whatever bits were set.
        executeBindingsOn(toolbar);
    }

/* flag mapping
    flag 0 (0x1L): toolbar
    flag 1 (0x2L): bean
    flag 2 (0x4L): bean.icon
    flag 3 (0x8L): bean.amount
    flag 4 (0x10L): bean.fee
    flag 5 (0x20L): null
flag mapping end*/
}
