/*
 * Binds the withdraw-order fragment layout to a WithdrawOrderBean, keeps the start-time and
 * end-time text views in two-way sync with that bean, and drives an included toolbar binding.
 * setBean or setVariable registers the bean for property callbacks. onFieldChange turns each
 * reported property into a bit in mDirtyFlags, and requestRebind schedules executeBindings, which
 * takes and clears the bits and updates only the views they name. Text typed into either view
 * flows back into the bean through the two InverseBindingListener fields. Every read or write of
 * mDirtyFlags after construction happens under the instance lock.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.WithdrawOrderBean;

public class FragmentWithdrawOrderBinding extends ViewDataBinding {

    /**
     * Slot 0 (the root) holds one include, v_toolbar, whose binding is placed at index 3 of the
     * 8-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps view ids to fixed indexes 4 to 7 in the bindings array; index 0 is the root, 1 and 2
     * are the two bound text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{3}, new int[]{R.layout.v_toolbar});
        sViewsWithIds.put(R.id.cl_select, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    public final ConstraintLayout clSelect;
    public final ImageView ivSearch;
    public final RecyclerView rv;
    public final VToolbarBinding toolbar;
    public final TextView tvEndTime;
    public final TextView tvStartTime;
    private final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout srl;
    private WithdrawOrderBean mBean;
    /**
     * Bit layout: 0x1 toolbar changed, 0x2 bean replaced or all of its properties changed, 0x4
     * startTime, 0x8 endTime, 0x10 full invalidation. Starts as all ones, but the constructor's
     * invalidateAll narrows it to 0x10 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentWithdrawOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observable local fields: id 0 for the toolbar and id 1 for the
        // bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.clSelect = (ConstraintLayout) bindings[4];
        this.ivSearch = (ImageView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rv = (RecyclerView) bindings[7];
        this.srl = (SwipeRefreshLayout) bindings[6];
        this.toolbar = (VToolbarBinding) bindings[3];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.tvEndTime = (TextView) bindings[2];
        this.tvEndTime.setTag(null);
        this.tvStartTime = (TextView) bindings[1];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Full invalidation, so the first pass also attaches both text watchers.
        invalidateAll();
    }

    public static FragmentWithdrawOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWithdrawOrderBinding>inflate(inflater, R.layout.fragment_withdraw_order, root, attachToRoot, bindingComponent);
    }

    public static FragmentWithdrawOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tag check in bind runs on the new root view.
        return bind(inflater.inflate(R.layout.fragment_withdraw_order, null, false), bindingComponent);
    }

    public static FragmentWithdrawOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must match this layout exactly; a view from another layout or a view
        // with no tag throws.
        if (!"layout/fragment_withdraw_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWithdrawOrderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x10 alone is enough, because every view mask in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so one call refreshes the whole tree.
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
                setBean((WithdrawOrderBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public WithdrawOrderBean getBean() {
        return mBean;
    }

    public void setBean(WithdrawOrderBean Bean) {
        // Moves the change listener from any previous bean to this one under local id 1; a null
        // bean only drops the old registration.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 refreshes both time views on the next pass, whichever properties the new
            // bean has.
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
                return onChangeBean((WithdrawOrderBean) object, fieldId);
        }
        // Unknown local ids report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: // all properties
                synchronized (this) {
                    // Only recorded: executeBindings updates no view of this layout for bit 0x1
                    // and leaves the toolbar to its own pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * True for a known property lets a rebind be scheduled; any other property id is ignored.
     */
    private boolean onChangeBean(WithdrawOrderBean Bean, int fieldId) {
        switch (fieldId) {
            case BR._all: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case BR.endTime:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case BR.startTime:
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
            // Snapshot and reset under the lock, so a change that arrives during the pass sets
            // fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanEndTime = null;
        java.lang.String beanStartTime = null;
        com.caldalix.hhfx.bean.WithdrawOrderBean bean = mBean;

        // 0x1e covers every bean-related bit; a toolbar-only change (0x1) skips reading the bean.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x16 = full invalidation, bean replaced, or startTime. With a null bean both strings
            // stay null and the views are given null.
            if ((dirtyFlags & 0x16L) != 0) {
                if (bean != null) {
                    // read bean.startTime
                    beanStartTime = bean.getStartTime();
                }
            }
            // 0x1a = full invalidation, bean replaced, or endTime; for example, dirtyFlags 0x8
            // reads only the end time.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (bean != null) {
                    // read bean.endTime
                    beanEndTime = bean.getEndTime();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, beanEndTime);
        }
        // Watchers are attached only on a full invalidation, that is, the first pass after
        // construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, endTimeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, startTimeTextListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartTime, beanStartTime);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbar);
    }

    /**
     * Fires when the end-time view's text changes and copies that text into the bean; with no bean
     * set, the edit is dropped.
     */
    private InverseBindingListener endTimeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.endTime
            //         is bean.setEndTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEndTime);
            // bean
            com.caldalix.hhfx.bean.WithdrawOrderBean bean = mBean;
            // bean != null
            boolean javaLangObjectNullBean = false;


            javaLangObjectNullBean = (bean) != (null);
            if (javaLangObjectNullBean) {


                bean.setEndTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as endTimeTextListener, but for tvStartTime and setStartTime.
     */
    private InverseBindingListener startTimeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.startTime
            //         is bean.setStartTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStartTime);
            // bean
            com.caldalix.hhfx.bean.WithdrawOrderBean bean = mBean;
            // bean != null
            boolean javaLangObjectNullBean = false;


            javaLangObjectNullBean = (bean) != (null);
            if (javaLangObjectNullBean) {


                bean.setStartTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
