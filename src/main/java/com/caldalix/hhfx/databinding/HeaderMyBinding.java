/*
 * Connects the header_my layout to a MyBean, keeping the avatar image and five text views in step
 * with the bean in both directions. Calling setBean, or a change to one of the bean's properties,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, calls only the getters whose bits are set, and pushes the values into the views. Going the
 * other way, the five InverseBindingListener fields copy text shown in a view back into the
 * matching bean setter. mDirtyFlags is the state shared by all these paths, and every read or
 * write of it is guarded by synchronized(this).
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
import com.caldalix.hhfx.bean.MyBean;

public class HeaderMyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Fires when tvDate's text changes, once executeBindings has attached it as a text watcher. It
     * reads the view's current text and writes it into vipValidTimeDes. While no bean is set, the
     * text is dropped.
     */
    private InverseBindingListener tvDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMyBinding.this.tvDate);
            MyBean bean = HeaderMyBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean!= null);
            if (beanJavaLangObjectNull) {
                bean.setVipValidTimeDes(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the date listener, writing tvDqyeMoney's text into the bean's balance.
     */
    private InverseBindingListener tvDqyeMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMyBinding.this.tvDqyeMoney);
            MyBean bean = HeaderMyBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean!= null);
            if (beanJavaLangObjectNull) {
                bean.setBalance(callbackArg_0);
            }
        }
    };
    /**
     * Writes tvKtxyeMoney's text into activityBalance, and does nothing while no bean is set.
     */
    private InverseBindingListener tvKtxyeMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMyBinding.this.tvKtxyeMoney);
            MyBean bean = HeaderMyBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean!= null);
            if (beanJavaLangObjectNull) {
                bean.setActivityBalance(callbackArg_0);
            }
        }
    };
    /**
     * Writes tvName's text into nickname.
     */
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMyBinding.this.tvName);
            MyBean bean = HeaderMyBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean!= null);
            if (beanJavaLangObjectNull) {
                bean.setNickname(callbackArg_0);
            }
        }
    };
    /**
     * Writes the text of the tvRole button into groupName.
     */
    private InverseBindingListener tvRoleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMyBinding.this.tvRole);
            MyBean bean = HeaderMyBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean!= null);
            if (beanJavaLangObjectNull) {
                bean.setGroupName(callbackArg_0);
            }
        }
    };
    /**
     * May be null, in which case executeBindings leaves every bean value null and the listeners
     * above write nothing.
     */
    private MyBean mBean;
    /**
     * Each bit marks work that executeBindings still has to do: 0x1 bean replaced or all
     * properties changed, 0x2 headImgUrl, 0x4 nickname, 0x8 groupName, 0x10 vipValidTimeDes, 0x20
     * balance, 0x40 activityBalance and 0x80 full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll narrows the
     * value to 0x80.
     */
    private long mDirtyFlags = -1;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnWithdraw;
    public final android.support.constraint.ConstraintLayout clBottom;
    public final android.support.constraint.ConstraintLayout clTop;
    public final android.widget.ImageView ivCrown;
    public final android.widget.ImageView ivDqye;
    public final android.widget.ImageView ivHeader;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvDqye;
    public final android.widget.TextView tvDqyeMoney;
    public final android.widget.TextView tvDqyeSymbol;
    public final android.widget.TextView tvKtxye;
    public final android.widget.TextView tvKtxyeMoney;
    public final android.widget.TextView tvKtxyeSymbol;
    public final android.widget.TextView tvName;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvRole;
    public final android.view.View vGap;

    static {
        // Views with no bound expression are found by id at indexes 7 to 16, after the bound views
        // at 0 to 6. That is why mapBindings is asked for an array of 17.
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.iv_crown, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.tv_dqye, 10);
        sViewsWithIds.put(R.id.iv_dqye, 11);
        sViewsWithIds.put(R.id.tv_dqye_symbol, 12);
        sViewsWithIds.put(R.id.v_gap, 13);
        sViewsWithIds.put(R.id.tv_ktxye, 14);
        sViewsWithIds.put(R.id.tv_ktxye_symbol, 15);
        sViewsWithIds.put(R.id.btn_withdraw, 16);
    }

    public HeaderMyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; the bean is the only one, registered
        // under local id 0 in setBean.
        super(bindingComponent, root, 1
            );
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnWithdraw = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[16];
        this.clBottom = (android.support.constraint.ConstraintLayout) bindings[9];
        this.clTop = (android.support.constraint.ConstraintLayout) bindings[7];
        this.ivCrown = (android.widget.ImageView) bindings[8];
        this.ivDqye = (android.widget.ImageView) bindings[11];
        this.ivHeader = (android.widget.ImageView) bindings[1];
        // Only views at indexes 0 to 6 carry bound expressions, and clearing their tag removes the
        // marker mapBindings used to locate them.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[4];
        this.tvDate.setTag(null);
        this.tvDqye = (android.widget.TextView) bindings[10];
        this.tvDqyeMoney = (android.widget.TextView) bindings[5];
        this.tvDqyeMoney.setTag(null);
        this.tvDqyeSymbol = (android.widget.TextView) bindings[12];
        this.tvKtxye = (android.widget.TextView) bindings[14];
        this.tvKtxyeMoney = (android.widget.TextView) bindings[6];
        this.tvKtxyeMoney.setTag(null);
        this.tvKtxyeSymbol = (android.widget.TextView) bindings[15];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvRole = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.tvRole.setTag(null);
        this.vGap = (android.view.View) bindings[13];
        // Tags the root so this binding can be found again from the view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x80 is part of every mask in
                // executeBindings. On its own it forces every value to be read again, every view
                // to be rewritten and the text watchers to be attached.
                mDirtyFlags = 0x80L;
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
        // Only the bean variable is accepted. Any other id returns false so the caller can tell
        // that the variable is not part of this layout.
        if (BR.bean == variableId) {
            setBean((MyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(MyBean Bean) {
        // Registers this bean under local id 0, so its later property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so a new bean refreshes all six bound values.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the bean variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public MyBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered observable, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((MyBean) object, fieldId);
        }
        return false;
    }
    // Maps a changed bean property id to its dirty flag bit
    private boolean onChangeBean(MyBean Bean, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new bean. Each
        // other known property sets only its own bit, and an unknown id returns false, so no
        // rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headImgUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.groupName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            else if (fieldId == BR.nickname) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == BR.vipValidTimeDes) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == BR.activityBalance) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == BR.balance) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A change that arrives while
            // the views are being updated therefore sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHeadImgUrl = null;
        java.lang.String beanActivityBalance = null;
        java.lang.String beanNickname = null;
        java.lang.String beanGroupName = null;
        java.lang.String beanBalance = null;
        java.lang.String beanVipValidTimeDes = null;
        com.caldalix.hhfx.bean.MyBean bean = mBean;

        // 0xff covers all eight bits. Each getter runs only when its own bit, 0x1 or 0x80 is set,
        // and only for a non-null bean. For example, a balance change alone sets 0x20, so only the
        // 0xa1 mask matches and only getBalance is called.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0x83L) != 0 && bean != null) {
                    // read bean.headImgUrl
                    beanHeadImgUrl = bean.getHeadImgUrl();
                }
                if ((dirtyFlags & 0xc1L) != 0 && bean != null) {
                    // read bean.activityBalance
                    beanActivityBalance = bean.getActivityBalance();
                }
                if ((dirtyFlags & 0x85L) != 0 && bean != null) {
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                }
                if ((dirtyFlags & 0x89L) != 0 && bean != null) {
                    // read bean.groupName
                    beanGroupName = bean.getGroupName();
                }
                if ((dirtyFlags & 0xa1L) != 0 && bean != null) {
                    // read bean.balance
                    beanBalance = bean.getBalance();
                }
                if ((dirtyFlags & 0x91L) != 0 && bean != null) {
                    // read bean.vipValidTimeDes
                    beanVipValidTimeDes = bean.getVipValidTimeDes();
                }
        }
        // The same masks decide which views are written, and a matching mask with a null bean
        // writes null. For example, after setBean(null) bit 0x1 is set, so all five text views
        // receive null and loadHeader receives a null url.
        if ((dirtyFlags & 0x83L) != 0) {

            com.caldalix.hhfx.common.ImageLoader.loadHeader(this.ivHeader, beanHeadImgUrl);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanVipValidTimeDes);
        }
        // Text watchers are attached only on a full refresh, not on each field change. Each one
        // calls back into its matching listener field above.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDqyeMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDqyeMoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvKtxyeMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvKtxyeMoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRole, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRoleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDqyeMoney, beanBalance);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKtxyeMoney, beanActivityBalance);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, beanGroupName);
        }
    }

    public static HeaderMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload below inflates header_my under root and
        // attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_my, root, attachToRoot, bindingComponent);
    }

    public static HeaderMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.header_my, null, false), bindingComponent);
    }

    public static HeaderMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from header_my. Any other view, including one whose
        // tag is null, is rejected before the constructor reads its children.
        if (!"layout/header_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMyBinding(bindingComponent, view);
    }
}
