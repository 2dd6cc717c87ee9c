/*
 * Binds the fragment_profit layout to one ProfitBean: two date text views, a summary line built
 * from the bean's total and sum, and an included toolbar. setBean stores the bean, observes it as
 * local field 1 and marks it dirty; property changes on the bean arrive through onFieldChange and
 * set one dirty bit per property. executeBindings snapshots those bits and refreshes only the
 * views whose bits are set. In the other direction, two inverse listeners copy text edited in the
 * date views back into the bean through its setters.
 */
package com.caldalix.hhfx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;

public class FragmentProfitBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 the start and end date views, 3 the summary text, 4
        // the v_toolbar include, and 5 to 8 the id-only views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"v_toolbar"}, new int[] {4}, new int[] {R.layout.v_toolbar});
        // Values are slot indexes in the bindings array and must agree with the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_select, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.srl, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }

    // views
    public final android.support.constraint.ConstraintLayout clSelect;
    public final android.widget.ImageView ivSearch;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    public final android.support.v7.widget.RecyclerView rv;
    public final android.support.v4.widget.SwipeRefreshLayout srl;
    @Nullable
    public final com.caldalix.hhfx.databinding.VToolbarBinding toolbar;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvStartTime;
    // variables
    @Nullable
    private com.caldalix.hhfx.bean.ProfitBean mBean;

    /**
     * Bit map: 0x1 toolbar, 0x2 bean replaced or changed as a whole, 0x4 startTime, 0x8 endTime,
     * 0x10 sumprofit, 0x20 total, 0x40 full invalidation; -1 leaves everything pending at
     * construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfitBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 is the toolbar, 1 the bean registered in setBean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.clSelect = (android.support.constraint.ConstraintLayout) bindings[5];
        this.ivSearch = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[8];
        this.srl = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.toolbar = (com.caldalix.hhfx.databinding.VToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.tvEndTime = (android.widget.TextView) bindings[2];
        this.tvEndTime.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[1];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Field initializers, including the two text listeners, have already run by this point, so
        // the first full pass can install them.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x40 alone; every mask tested in executeBindings includes 0x40, so the
     * next pass reads each bean property, sets every text and installs the text watchers.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    /**
     * BR.bean is the only variable; other ids return false, and a value of the wrong type fails
     * the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((com.caldalix.hhfx.bean.ProfitBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves observation to the new bean as local field 1, so its property
     * changes reach onChangeBean; bit 0x2 then makes every bean-derived view refresh, and null is
     * accepted.
     */
    public void setBean(@Nullable com.caldalix.hhfx.bean.ProfitBean Bean) {
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Returns the bean last passed to setBean, or null if none was set.
     */
    @Nullable
    public com.caldalix.hhfx.bean.ProfitBean getBean() {
        return mBean;
    }

    /**
     * Local field 0 is the toolbar and 1 the bean; each handler turns a change into dirty bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.caldalix.hhfx.databinding.VToolbarBinding) object, fieldId);
            case 1:
                return onChangeBean((com.caldalix.hhfx.bean.ProfitBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-toolbar change (BR._all) sets 0x1; other field ids return false.
     */
    private boolean onChangeToolbar(com.caldalix.hhfx.databinding.VToolbarBinding Toolbar, int fieldId) {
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

    /**
     * Each bean property the layout reads has its own bit; a change to a property not listed
     * returns false, so no rebind is scheduled for it.
     */
    private boolean onChangeBean(com.caldalix.hhfx.bean.ProfitBean Bean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.startTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.endTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.sumprofit: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.total: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock, then works from the snapshot so that changes
     * arriving mid-pass wait for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null, so any view whose bits are clear keeps its text, and a null bean
        // leaves the property values null.
        java.lang.String beanTotal = null;
        java.lang.String beanStartTime = null;
        java.lang.String profitSummaryText = null;
        java.lang.String modelEndTime = null;
        java.lang.String modelSumprofit = null;
        com.caldalix.hhfx.bean.ProfitBean bean = mBean;
        // 0x7e is every bit except the toolbar's, so a toolbar-only change skips reading the bean.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x72 is 0x40, 0x20, 0x10 and 0x2; for example, a sumprofit change sets 0x10, and
            // 0x10 & 0x72 is nonzero, so the summary line is rebuilt. With a null bean the string
            // concatenation inserts the word null for both values.
            if ((dirtyFlags & 0x72L) != 0) {
                if (bean != null) {
                    // read bean.total
                    beanTotal = bean.getTotal();
                    // read bean.sumprofit
                    modelSumprofit = bean.getSumprofit();
                }
                // read ("区间内佣金：￥") + (bean.sumprofit)
                profitSummaryText = "\u533a\u95f4\u5185\u4f63\u91d1\uff1a\uffe5" + modelSumprofit;
                // read (("区间内佣金：￥") + (bean.sumprofit)) + ("    笔数：")
                profitSummaryText = profitSummaryText + "    \u7b14\u6570\uff1a";
                // read ((("区间内佣金：￥") + (bean.sumprofit)) + ("    笔数：")) + (bean.total)
                profitSummaryText = profitSummaryText + beanTotal;
                // read (((("区间内佣金：￥") + (bean.sumprofit)) + ("    笔数：")) + (bean.total)) + ("笔")
                profitSummaryText = profitSummaryText + "\u7b14";
            }
            // 0x46 is 0x40, 0x4 and 0x2: a full pass, a new bean or a startTime change.
            if ((dirtyFlags & 0x46L) != 0) {
                if (bean != null) {
                    // read bean.startTime
                    beanStartTime = bean.getStartTime();
                }
            }
            // 0x4a is 0x40, 0x8 and 0x2; an endTime change alone sets 0x8, which misses 0x72 and
            // 0x46, so only tvEndTime is updated.
            if ((dirtyFlags & 0x4aL) != 0) {
                if (bean != null) {
                    // read bean.endTime
                    modelEndTime = bean.getEndTime();
                }
            }
        }
        // Same mask as the block that builds the summary, so the text is set only when it was
        // rebuilt.
        if ((dirtyFlags & 0x72L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profitSummaryText);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, modelEndTime);
        }
        // Watchers are installed only on a full invalidation, not each time the bean changes,
        // since the listeners read mBean when they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, endTimeTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, startTimeTextListener);
        }
        // Uses the same mask as the startTime read, so a value that was not read never overwrites
        // the view.
        if ((dirtyFlags & 0x46L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, beanStartTime);
        }
        // The toolbar's bindings run last, after this layout's own views.
        executeBindingsOn(toolbar);
    }

    // Writes text edited in tvEndTime back into bean.endTime
    private android.databinding.InverseBindingListener endTimeTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires when the text in tvEndTime changes, reads the text as a string and copies it
            // into the current bean; with no bean set, the edit is dropped.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndTime);
            // localize variables for thread safety
            com.caldalix.hhfx.bean.ProfitBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setEndTime(callbackArg_0);
            }
        }
    };
    // Writes text edited in tvStartTime back into bean.startTime
    private android.databinding.InverseBindingListener startTimeTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the end-time listener, for tvStartTime and bean.setStartTime; a null bean
            // means the edit is ignored.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStartTime);
            // localize variables for thread safety
            com.caldalix.hhfx.bean.ProfitBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStartTime(callbackArg_0);
            }
        }
    };

    public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentProfitBinding>inflate(inflater, R.layout.fragment_profit, root, attachToRoot, bindingComponent);
    }

    public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_profit, null, false), bindingComponent);
    }

    public static FragmentProfitBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfitBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/fragment_profit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfitBinding(bindingComponent, view);
    }
}
