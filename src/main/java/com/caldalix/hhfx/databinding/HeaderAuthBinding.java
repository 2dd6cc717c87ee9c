/*
 * Binds the header_auth layout's views to an AuthBean so that six text fields show the bean's
 * values and write user edits back into it. The constructor maps the inflated view tree into typed
 * fields and marks everything dirty. setBean and the bean's property-change callbacks set bits in
 * mDirtyFlags, and executeBindings consumes those bits to push only the changed values into the
 * views. Text watchers installed on the full-refresh pass route each edit through an
 * InverseBindingListener to the matching bean setter. The static inflate and bind methods create
 * instances, and bind rejects a view whose tag does not match this layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.AuthBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class HeaderAuthBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.iv_head_1, 8);
        sViewsWithIds.put(R.id.iv_head_2, 9);
        sViewsWithIds.put(R.id.iv_head_3, 10);
        sViewsWithIds.put(R.id.iv_head_4, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.tv_info, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_id, 15);
        sViewsWithIds.put(R.id.tv_phone, 16);
        sViewsWithIds.put(R.id.tv_card_info, 17);
        sViewsWithIds.put(R.id.tv_card_num, 18);
        sViewsWithIds.put(R.id.tv_bank, 19);
        sViewsWithIds.put(R.id.iv_bank_arrow, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.iv_address_arrow, 22);
        sViewsWithIds.put(R.id.tv_license_info, 23);
        sViewsWithIds.put(R.id.cl_license, 24);
        sViewsWithIds.put(R.id.iv_bank_card, 25);
        sViewsWithIds.put(R.id.iv_bank_card1, 26);
        sViewsWithIds.put(R.id.tv_bank_card, 27);
        sViewsWithIds.put(R.id.iv_id_pic, 28);
        sViewsWithIds.put(R.id.iv_id_pic1, 29);
        sViewsWithIds.put(R.id.tv_id_pic, 30);
        sViewsWithIds.put(R.id.iv_id_back_pic, 31);
        sViewsWithIds.put(R.id.iv_id_back_pic1, 32);
        sViewsWithIds.put(R.id.tv_id_back_pic, 33);
        sViewsWithIds.put(R.id.tv_notice, 34);
        sViewsWithIds.put(R.id.btn_submit, 35);
        sViewsWithIds.put(R.id.v_front, 36);
    }
    // views
    @NonNull
    public final QMUIRoundButton btnSubmit;
    @NonNull
    public final ConstraintLayout clLicense;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final TextView etAddress;
    @NonNull
    public final TextView etBank;
    @NonNull
    public final EditText etCardNum;
    @NonNull
    public final EditText etId;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivAddressArrow;
    @NonNull
    public final ImageView ivBankArrow;
    @NonNull
    public final ImageView ivBankCard;
    @NonNull
    public final ImageView ivBankCard1;
    @NonNull
    public final ImageView ivHead1;
    @NonNull
    public final ImageView ivHead2;
    @NonNull
    public final ImageView ivHead3;
    @NonNull
    public final ImageView ivHead4;
    @NonNull
    public final ImageView ivIdBackPic;
    @NonNull
    public final ImageView ivIdBackPic1;
    @NonNull
    public final ImageView ivIdPic;
    @NonNull
    public final ImageView ivIdPic1;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvBankCard;
    @NonNull
    public final TextView tvCardInfo;
    @NonNull
    public final TextView tvCardNum;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvIdBackPic;
    @NonNull
    public final TextView tvIdPic;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvLicenseInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final View vFront;
    @NonNull
    private final ConstraintLayout clRoot;
    // variables
    @Nullable
    private AuthBean mBean;
    /**
     * Called when etAddress text changes once its watcher is installed; it copies the current text
     * into the bean's regionText, and if no bean is set the edit is simply not recorded.
     */
    private InverseBindingListener etAddressTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etAddresstext = TextViewBindingAdapter.getTextString(etAddress);
            boolean beanJavaLangObjectNull = false;
            // Reading mBean once into a local makes the null check and the setter call use the
            // same reference, even if setBean replaces the field in between.
            AuthBean bean = mBean;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setRegionText(etAddresstext);
            }
        }
    };
    /**
     * Copies etBank's text into the bean's bankName, and does nothing while no bean is set.
     */
    private InverseBindingListener etBankTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etBanktext = TextViewBindingAdapter.getTextString(etBank);
            boolean beanJavaLangObjectNull = false;
            AuthBean bean = mBean;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setBankName(etBanktext);
            }
        }
    };
    /**
     * Copies etCardNum's text into the bean's bankAccountNumber, and does nothing while no bean is
     * set.
     */
    private InverseBindingListener etCardNumTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etCardNumtext = TextViewBindingAdapter.getTextString(etCardNum);
            boolean beanJavaLangObjectNull = false;
            AuthBean bean = mBean;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setBankAccountNumber(etCardNumtext);
            }
        }
    };
    /**
     * Copies etId's text into the bean's idCard, and does nothing while no bean is set.
     */
    private InverseBindingListener etIdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etIdtext = TextViewBindingAdapter.getTextString(etId);
            boolean beanJavaLangObjectNull = false;
            AuthBean bean = mBean;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setIdCard(etIdtext);
            }
        }
    };
    /**
     * Copies etName's text into the bean's realname, and does nothing while no bean is set.
     */
    private InverseBindingListener etNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etNametext = TextViewBindingAdapter.getTextString(etName);
            boolean beanJavaLangObjectNull = false;
            AuthBean bean = mBean;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setRealname(etNametext);
            }
        }
    };
    /**
     * Copies etPhone's text into the bean's mobile, and does nothing while no bean is set.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etPhonetext = TextViewBindingAdapter.getTextString(etPhone);
            boolean beanJavaLangObjectNull = false;
            AuthBean bean = mBean;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setMobile(etPhonetext);
            }
        }
    };

    public HeaderAuthBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves a single observed-object slot, which setBean fills at local id 0
        // and onFieldChange reads back.
        super(bindingComponent, root, 1);
        // 37 is the total number of slots, indexes 0 through 36, covering the root, the six bound
        // fields and the thirty views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.btnSubmit = (QMUIRoundButton) bindings[35];
        this.clLicense = (ConstraintLayout) bindings[24];
        this.clTop = (ConstraintLayout) bindings[7];
        this.etAddress = (TextView) bindings[6];
        this.etAddress.setTag(null);
        this.etBank = (TextView) bindings[5];
        this.etBank.setTag(null);
        this.etCardNum = (EditText) bindings[4];
        this.etCardNum.setTag(null);
        this.etId = (EditText) bindings[2];
        this.etId.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.etPhone = (EditText) bindings[3];
        this.etPhone.setTag(null);
        this.ivAddressArrow = (ImageView) bindings[22];
        this.ivBankArrow = (ImageView) bindings[20];
        this.ivBankCard = (ImageView) bindings[25];
        this.ivBankCard1 = (ImageView) bindings[26];
        this.ivHead1 = (ImageView) bindings[8];
        this.ivHead2 = (ImageView) bindings[9];
        this.ivHead3 = (ImageView) bindings[10];
        this.ivHead4 = (ImageView) bindings[11];
        this.ivIdBackPic = (ImageView) bindings[31];
        this.ivIdBackPic1 = (ImageView) bindings[32];
        this.ivIdPic = (ImageView) bindings[28];
        this.ivIdPic1 = (ImageView) bindings[29];
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvAddress = (TextView) bindings[21];
        this.tvBank = (TextView) bindings[19];
        this.tvBankCard = (TextView) bindings[27];
        this.tvCardInfo = (TextView) bindings[17];
        this.tvCardNum = (TextView) bindings[18];
        this.tvId = (TextView) bindings[15];
        this.tvIdBackPic = (TextView) bindings[33];
        this.tvIdPic = (TextView) bindings[30];
        this.tvInfo = (TextView) bindings[13];
        this.tvLicenseInfo = (TextView) bindings[23];
        this.tvName = (TextView) bindings[14];
        this.tvNotice = (TextView) bindings[34];
        this.tvPhone = (TextView) bindings[16];
        this.tvTip = (TextView) bindings[12];
        this.vFront = (View) bindings[36];
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Schedules the first pass with only the full-refresh flag set, so the first
        // executeBindings reads every field and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80 because that bit is part of every mask tested in
                // executeBindings (0xa1, 0x91, 0x85, 0xc1, 0x83, 0x89), so on its own it forces
                // every text field to refresh and the watchers to be installed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.bean == variableId) {
            setBean((AuthBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable AuthBean Bean) {
        // Registers the new bean under local id 0 so that its property notifications reach
        // onFieldChange, and drops the observer on the previous bean; passing null leaves nothing
        // observed.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0x1 is part of every field mask, so a new bean refreshes all six text fields;
            // it does not include 0x80, so the existing watchers are kept and read mBean again at
            // each edit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public AuthBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered object, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((AuthBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(AuthBean Bean, int fieldId) {
        // whole bean
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bankAccountNumber
        else if (fieldId == BR.bankAccountNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bankName
        else if (fieldId == BR.bankName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // idCard
        else if (fieldId == BR.idCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // mobile
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // realname
        else if (fieldId == BR.realname) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // regionText
        else if (fieldId == BR.regionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped out afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBankName = null;
        java.lang.String beanBankAccountNumber = null;
        java.lang.String beanIdCard = null;
        java.lang.String beanRegionText = null;
        java.lang.String beanRealname = null;
        java.lang.String beanMobile = null;
        com.caldalix.hhfx.bean.AuthBean bean = mBean;
        boolean beanJavaLangObjectNull = false;

        // 0xff covers all eight flags, so the bean getters are considered whenever any flag is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {

                // read bean
                beanJavaLangObjectNull = (bean) != (null);
            // With a null bean every string stays null, yet the setText calls below still run for
            // their dirty masks and pass null to the fields.
            if (beanJavaLangObjectNull) {

                // Each mask combines the property's own bit with the bean bit 0x1 and the
                // full-refresh bit 0x80; for example, 0xa1 is 0x80, 0x20 (bankName) and 0x1
                // combined, so the getter runs after a new bean, a bankName change or
                // invalidateAll.
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read bean.bankName
                        beanBankName = bean.getBankName();
                }
                if ((dirtyFlags & 0x91L) != 0) {

                        // read bean.bankAccountNumber
                        beanBankAccountNumber = bean.getBankAccountNumber();
                }
                if ((dirtyFlags & 0x85L) != 0) {

                        // read bean.idCard
                        beanIdCard = bean.getIdCard();
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read bean.regionText
                        beanRegionText = bean.getRegionText();
                }
                if ((dirtyFlags & 0x83L) != 0) {

                        // read bean.realname
                        beanRealname = bean.getRealname();
                }
                if ((dirtyFlags & 0x89L) != 0) {

                        // read bean.mobile
                        beanMobile = bean.getMobile();
                }
            }
        }
        // Uses the same mask as the regionText read, so the view is written only when the value
        // was just fetched.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, beanRegionText);
        }
        // Watchers are installed only on a pass with 0x80 set, which only invalidateAll sets here,
        // so each text field gets its inverse listener on that pass rather than every time a
        // property changes.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBank, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardNumTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
        }
        // Pushes bankName into etBank under the same mask used to read it above.
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBank, beanBankName);
        }
        // Pushes bankAccountNumber into etCardNum under its read mask 0x91.
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNum, beanBankAccountNumber);
        }
        // Pushes idCard into etId under its read mask 0x85.
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etId, beanIdCard);
        }
        // Pushes realname into etName under its read mask 0x83.
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, beanRealname);
        }
        // Pushes mobile into etPhone under its read mask 0x89.
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, beanMobile);
        }
    }

    @NonNull
    public static HeaderAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates header_auth and builds the binding for it, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.<HeaderAuthBinding>inflate(inflater, R.layout.header_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the new view and wraps it
        // through bind.
        return bind(inflater.inflate(R.layout.header_auth, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/header_auth_0"; any other tag, including
        // a null tag, throws before a binding is built.
        if (!"layout/header_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderAuthBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.realname
        flag 2 (0x4L): bean.idCard
        flag 3 (0x8L): bean.mobile
        flag 4 (0x10L): bean.bankAccountNumber
        flag 5 (0x20L): bean.bankName
        flag 6 (0x40L): bean.regionText
        flag 7 (0x80L): null
    flag mapping end*/
}
