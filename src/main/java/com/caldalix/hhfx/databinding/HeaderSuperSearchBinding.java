/*
 * Connects the header_super_search layout to a SearchKeyBean through a single two-way binding
 * between its EditText and the bean's searchKey. Calling setBean, or a searchKey change, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and writes
 * searchKey into the field. On a full refresh it also attaches a watcher that copies the field's
 * text back into the bean. The remaining views are only looked up by id and exposed for callers.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.SearchKeyBean;

public class HeaderSuperSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Runs when the EditText's text changes, once executeBindings has attached it as a watcher. It
     * copies the text into searchKey, or drops it while no bean is set.
     */
    private InverseBindingListener etSearchKeyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderSuperSearchBinding.this.mboundView1);
            SearchKeyBean bean = HeaderSuperSearchBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean!= null);
            if (beanJavaLangObjectNull) {
                bean.setSearchKey(callbackArg_0);
            }
        }
    };
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnRound;
    public final android.widget.TextView btnSearch;
    private SearchKeyBean mBean;
    /**
     * The bits are 0x1 for bean replaced or all properties changed, 0x2 for searchKey changed and
     * 0x4 for full refresh. The initial -1 counts as pending until the constructor's invalidateAll
     * sets the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivDelHistory;
    public final android.widget.ImageView ivIcon;
    public final com.qmuiteam.qmui.widget.QMUIFloatLayout qflHistory;
    public final com.qmuiteam.qmui.widget.QMUIFloatLayout qflHot;
    public final android.widget.TextView tvHistory;
    public final android.widget.TextView tvHot;
    public final android.widget.TextView tvTitle;
    public final android.view.View vStatusBar;
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The EditText has no entry in the id table below; it carries the bound expression and is
     * found at index 1.
     */
    private final android.widget.EditText mboundView1;
    
    static {
        // Id-only views take indexes 2 to 12, after the root at 0 and the EditText at 1. That
        // gives the array size of 13 passed to mapBindings.
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_round, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
        sViewsWithIds.put(R.id.qfl_hot, 9);
        sViewsWithIds.put(R.id.tv_history, 10);
        sViewsWithIds.put(R.id.iv_del_history, 11);
        sViewsWithIds.put(R.id.qfl_history, 12);
    }

    public HeaderSuperSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1
            );
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnRound = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.btnSearch = (android.widget.TextView) bindings[7];
        this.ivBack = (android.widget.ImageView) bindings[3];
        this.ivDelHistory = (android.widget.ImageView) bindings[11];
        this.ivIcon = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.qflHistory = (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[12];
        this.qflHot = (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[9];
        this.tvHistory = (android.widget.TextView) bindings[10];
        this.tvHot = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.vStatusBar = (android.view.View) bindings[2];
        setRootTag(root);
        // The first bind both fills the EditText and attaches its watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the text watcher, so each call here repeats
                // that setup on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((SearchKeyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(SearchKeyBean Bean) {
        // Registers this bean under local id 0 so its property changes reach onFieldChange. Bit
        // 0x1 makes the next pass read searchKey again.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public SearchKeyBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local id 0 is registered, so any other id returns false.
            case 0 :
                return onChangeBean((SearchKeyBean) object, fieldId);
        }
        return false;
    }
    // Maps a changed bean property id to its dirty flag bit
    private boolean onChangeBean(SearchKeyBean Bean, int fieldId) {
        // Both BR._all and searchKey lead to searchKey being read again. Any other property id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchKey) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during the update lands
            // in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSearchKey = null;
        com.caldalix.hhfx.bean.SearchKeyBean bean = mBean;

        // Mask 0x7 matches any of the three bits, so every pending change rewrites the field. With
        // a null bean, beanSearchKey stays null and null is written to the EditText, as after
        // setBean(null).
        if ((dirtyFlags & 0x7L) != 0) {


                if (bean != null) {
                    // read bean.searchKey
                    beanSearchKey = bean.getSearchKey();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanSearchKey);
        }
        // The watcher is attached only on a full refresh, not on each searchKey change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchKeyandroidTextAttrChanged);
        }
    }

    public static HeaderSuperSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderSuperSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates header_super_search under root, attaching it only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.header_super_search, root, attachToRoot, bindingComponent);
    }

    public static HeaderSuperSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderSuperSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.header_super_search, null, false), bindingComponent);
    }

    public static HeaderSuperSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderSuperSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that was not inflated from header_super_search, or whose tag is null, is rejected
        // before any child lookup.
        if (!"layout/header_super_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderSuperSearchBinding(bindingComponent, view);
    }
}
