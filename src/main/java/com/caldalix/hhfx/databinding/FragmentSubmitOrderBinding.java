/*
 * Binds the fragment_submit_order layout to a SubmitOrderBean, keeping the order-number EditText
 * and the bean's orderNo in step in both directions, and wraps the included v_toolbar layout as a
 * child binding. setBean registers the bean as observed field 1, sets a dirty bit and schedules a
 * rebind, and later bean notifications arrive through onFieldChange and set further bits.
 * executeBindings takes and clears the bits under the lock, writes orderNo into the EditText,
 * installs the text watcher on a full refresh, and runs the toolbar's pending bindings.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.SubmitOrderBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentSubmitOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Within the root (slot 0), the include tagged v_toolbar is inflated from
        // R.layout.v_toolbar and its binding stored in slot 2; the 4 given to IncludedLayouts
        // matches the 4 slots mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{2}, new int[]{R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    @NonNull
    public final QMUIRoundButton btnSubmit;
    @NonNull
    public final EditText etOrderNo;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    public final VToolbarBinding toolbar;
    @Nullable
    private SubmitOrderBean mBean;
    /**
     * Bits: 0x1 toolbar changed, 0x2 bean replaced or all its properties changed, 0x4 bean.orderNo
     * changed, 0x8 full refresh; starting at -1 sets all of them until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubmitOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields: slot 0 is the toolbar binding and slot 1 the bean, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSubmit = (QMUIRoundButton) bindings[3];
        // etOrderNo is not in sViewsWithIds; mapBindings finds it in slot 1 by its layout tag,
        // which is cleared next.
        this.etOrderNo = (EditText) bindings[1];
        this.etOrderNo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (VToolbarBinding) bindings[2];
        // Routes the toolbar's own rebind requests through this binding so both refresh in one
        // pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // A full refresh also covers the child binding, whose views would otherwise keep stale
        // values.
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
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.bean == variableId) {
            setBean((SubmitOrderBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(@Nullable SubmitOrderBean Bean) {
        // Registration comes first: it drops the listener on the previous bean and attaches one to
        // the new bean, or none for null, so a replaced bean no longer marks this binding dirty.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its bean property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public SubmitOrderBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((VToolbarBinding) object, fieldId);
            case 1:
                return onChangeBean((SubmitOrderBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) { // all properties
            synchronized (this) {
                // Bit 0x1 appears in none of the masks in executeBindings; returning true still
                // schedules a rebind, which reaches the toolbar through executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(SubmitOrderBean Bean, int fieldId) {
        switch (fieldId) {
            case BR._all: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case BR.orderNo:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String beanOrderNo = null;
        SubmitOrderBean bean = mBean;

        // 0xe covers 0x2, 0x4 and 0x8, so the text is rewritten when the bean is replaced, its
        // orderNo changes, or everything is invalidated; with no bean the field is set to null.
        // For example, setBean(b) leaves 0x2, and 0x2 & 0xe is 2, so b.getOrderNo() is read and
        // written while the 0x8 branch below is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                if (bean != null) {
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etOrderNo, beanOrderNo);
        }
        // Only a full refresh (0x8), as at construction or after invalidateAll, installs the
        // watcher, so bean changes do not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etOrderNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etOrderNoandroidTextAttrChanged);
        }
        executeBindingsOn(toolbar);
    }

    // 双向绑定：订单号输入框 -> bean.orderNo
    private InverseBindingListener etOrderNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads whichever bean is current when the user edits; with no bean the typed text
            // stays only in the EditText. If the bean reports BR.orderNo after setOrderNo, bit 0x4
            // schedules a rebind that writes the same text back, which the text adapter leaves
            // alone when it is unchanged.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOrderNo);
            SubmitOrderBean bean = mBean;
            if (bean != null) {
                bean.setOrderNo(callbackArg_0);
            }
        }
    };

    @NonNull
    public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSubmitOrderBinding>inflate(inflater, R.layout.fragment_submit_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_submit_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSubmitOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubmitOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_submit_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubmitOrderBinding(bindingComponent, view);
    }
}
