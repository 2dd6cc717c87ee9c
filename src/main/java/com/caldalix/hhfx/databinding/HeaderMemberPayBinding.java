/*
 * Binds a member-payment header layout to a MemberPayBean and keeps six of its text views in sync
 * in both directions. Bean values go into the views during executeBindings. Text typed into those
 * views goes back into the bean through one InverseBindingListener per view. setBean and bean
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. The factory
 * methods inflate or wrap the layout, and bind rejects a root view whose tag does not match this
 * layout.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.MemberPayBean;

/**
 * Exposes every view of the layout as a final field, so callers can reach views that have no bound
 * expression without calling findViewById.
 */
public class HeaderMemberPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View bgDate;
    @NonNull
    public final View bgMoney;
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final ConstraintLayout clWx;
    @NonNull
    public final ConstraintLayout clZfb;
    @NonNull
    public final ImageView ivChecked1;
    @NonNull
    public final ImageView ivChecked2;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivProtocol;
    @NonNull
    public final ImageView ivWx;
    @NonNull
    public final ImageView ivZfb;
    /**
     * The layout's root view, kept private because it is only cleared of its tag and never bound.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvCardDate;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoney1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvType;
    /**
     * One listener per two-way text view; each one copies the view's current text into the
     * matching bean setter when the bean is non-null, and otherwise drops the edit.
     */
    private InverseBindingListener tvCardDateandroidTextAttrChanged;
    private InverseBindingListener tvDesandroidTextAttrChanged;
    private InverseBindingListener tvDescandroidTextAttrChanged;
    private InverseBindingListener tvMoney1androidTextAttrChanged;
    private InverseBindingListener tvNameandroidTextAttrChanged;
    private InverseBindingListener tvOriginPriceandroidTextAttrChanged;
    /**
     * May be null; every getter call in executeBindings and every setter call in the listeners
     * checks this before using it.
     */
    private MemberPayBean mBean;
    /**
     * Bit map of stale data: 1 for the whole bean, 2 cardTypeName, 4 validTimeDes, 8 cardDes, 16
     * validTimeDes1, 32 payMoney, 64 originPrice, 128 full invalidation. Guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Builds the binding around an inflated root; the root's tag must already have been checked,
     * as bind does.
     */
    public HeaderMemberPayBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed slot, index 0, which setBean registers with
        // updateRegistration(0, ...) and onFieldChange handles as case 0.
        super(bindingComponent, root, 1);
        // Every bit starts set, but invalidateAll at the end of the constructor overwrites this
        // with 128.
        this.mDirtyFlags = -1L;
        // Writes edits of tvCardDate back to validTimeDes, the same property executeBindings shows
        // in this view.
        this.tvCardDateandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMemberPayBinding.this.tvCardDate);
                MemberPayBean memberPayBean = HeaderMemberPayBinding.this.mBean;
                boolean memberPayBeanJavaLangObjectNull = false;
                if (memberPayBean != null) {
                    memberPayBeanJavaLangObjectNull = true;
                }

                if (memberPayBeanJavaLangObjectNull) {
                    memberPayBean.setValidTimeDes(callbackArg_0);
                }

            }
        };
        this.tvDesandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMemberPayBinding.this.tvDes);
                MemberPayBean memberPayBean = HeaderMemberPayBinding.this.mBean;
                boolean memberPayBeanJavaLangObjectNull = false;
                if (memberPayBean != null) {
                    memberPayBeanJavaLangObjectNull = true;
                }

                if (memberPayBeanJavaLangObjectNull) {
                    memberPayBean.setCardDes(callbackArg_0);
                }

            }
        };
        this.tvDescandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMemberPayBinding.this.tvDesc);
                MemberPayBean memberPayBean = HeaderMemberPayBinding.this.mBean;
                boolean memberPayBeanJavaLangObjectNull = false;
                if (memberPayBean != null) {
                    memberPayBeanJavaLangObjectNull = true;
                }

                if (memberPayBeanJavaLangObjectNull) {
                    memberPayBean.setValidTimeDes1(callbackArg_0);
                }

            }
        };
        this.tvMoney1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMemberPayBinding.this.tvMoney1);
                MemberPayBean memberPayBean = HeaderMemberPayBinding.this.mBean;
                boolean memberPayBeanJavaLangObjectNull = false;
                if (memberPayBean != null) {
                    memberPayBeanJavaLangObjectNull = true;
                }

                if (memberPayBeanJavaLangObjectNull) {
                    memberPayBean.setPayMoney(callbackArg_0);
                }

            }
        };
        this.tvNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMemberPayBinding.this.tvName);
                MemberPayBean memberPayBean = HeaderMemberPayBinding.this.mBean;
                boolean memberPayBeanJavaLangObjectNull = false;
                if (memberPayBean != null) {
                    memberPayBeanJavaLangObjectNull = true;
                }

                if (memberPayBeanJavaLangObjectNull) {
                    memberPayBean.setCardTypeName(callbackArg_0);
                }

            }
        };
        this.tvOriginPriceandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(HeaderMemberPayBinding.this.tvOriginPrice);
                MemberPayBean memberPayBean = HeaderMemberPayBinding.this.mBean;
                boolean memberPayBeanJavaLangObjectNull = false;
                if (memberPayBean != null) {
                    memberPayBeanJavaLangObjectNull = true;
                }

                if (memberPayBeanJavaLangObjectNull) {
                    memberPayBean.setOriginPrice(callbackArg_0);
                }

            }
        };
        // Fills 25 slots: slots 0 to 6 are the root and the six bound text views, found by their
        // layout tags, and slots 7 to 24 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.barrier = (Barrier) bindings[15];
        this.bgDate = (View) bindings[11];
        this.bgMoney = (View) bindings[13];
        this.clCard = (ConstraintLayout) bindings[7];
        this.clWx = (ConstraintLayout) bindings[20];
        this.clZfb = (ConstraintLayout) bindings[17];
        this.ivChecked1 = (ImageView) bindings[19];
        this.ivChecked2 = (ImageView) bindings[22];
        this.ivIcon = (ImageView) bindings[8];
        this.ivProtocol = (ImageView) bindings[23];
        this.ivWx = (ImageView) bindings[21];
        this.ivZfb = (ImageView) bindings[18];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag the layout placed on the view once it has been matched; the same
        // is done for each bound text view below.
        this.mboundView0.setTag(null);
        this.rgType = (RadioGroup) bindings[10];
        this.tvCardDate = (TextView) bindings[2];
        this.tvCardDate.setTag(null);
        this.tvDate = (TextView) bindings[12];
        this.tvDes = (TextView) bindings[3];
        this.tvDes.setTag(null);
        this.tvDesc = (TextView) bindings[4];
        this.tvDesc.setTag(null);
        this.tvMoney = (TextView) bindings[14];
        this.tvMoney1 = (TextView) bindings[5];
        this.tvMoney1.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvOriginPrice = (TextView) bindings[6];
        this.tvOriginPrice.setTag(null);
        this.tvPayType = (TextView) bindings[16];
        this.tvProtocol = (TextView) bindings[24];
        this.tvType = (TextView) bindings[9];
        // Links the root view to this binding so it can be looked up again from the view.
        this.setRootTag(root);
        // Sets bit 128, so the first executeBindings reads all six bean values and also attaches
        // the text watchers.
        this.invalidateAll();
    }

    /**
     * Inflates the layout with the default binding component. attachToRoot has the same meaning as
     * in LayoutInflater.
     */
    public static HeaderMemberPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMemberPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_member_pay, root, attachToRoot, bindingComponent);
    }

    public static HeaderMemberPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the tag check also runs on this path.
     */
    public static HeaderMemberPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_member_pay, null, false), bindingComponent);
    }

    public static HeaderMemberPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view. It throws a RuntimeException that names the tag found if the
     * view is not the root of this layout, for example a view from another layout.
     */
    public static HeaderMemberPayBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/header_member_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HeaderMemberPayBinding(bindingComponent, view);
        }
    }

    /**
     * Replaces, rather than ORs, the flags with 128. Each field mask in executeBindings includes
     * 128, so every view is refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, including right after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Generic entry used by variable id. It returns false for any id other than BR.bean, so
     * callers can tell that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                this.setBean((MemberPayBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Switches the bound bean and marks bit 1. Every field mask includes 1, so the next pass
     * rereads all six properties from the new bean, or writes null to the views if it is null.
     */
    public void setBean(@Nullable MemberPayBean Bean) {
        // Starts listening for property changes on the new bean and stops listening on the old
        // one. This must happen before the field is replaced so that onChangeBean sees the new
        // bean.
        this.updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells observers of this binding itself that its bean variable changed.
        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MemberPayBean getBean() {
        return this.mBean;
    }

    /**
     * Routes callbacks from the single observed slot. Slot 0 is the bean; any other slot is
     * ignored and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeBean((MemberPayBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a bean property id into its dirty bit. It returns true so that a rebind follows. For
     * example, a cardDes change sets bit 8, and the next pass refreshes only tvDes, because 137 =
     * 128 + 8 + 1. Unknown property ids return false and change nothing.
     */
    private boolean onChangeBean(MemberPayBean Bean, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case BR.cardDes:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            case BR.cardTypeName:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            case BR.originPrice:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }

                return true;
            case BR.payMoney:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }

                return true;
            case BR.validTimeDes:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            case BR.validTimeDes1:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on the rebind the framework schedules. It reads only the bean getters whose bits are
     * dirty and then pushes those values into their views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them under one lock, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String beanCardTypeName = null;
        String beanPayMoney = null;
        String beanOriginPrice = null;
        String beanCardDes = null;
        String beanValidTimeDes1 = null;
        String beanValidTimeDes = null;
        MemberPayBean bean = this.mBean;
        // 255 covers every bit, so the getter block is skipped when nothing is dirty.
        if ((255L & dirtyFlags) != 0L) {
            // Each mask is 128 + 1 + the property's own bit: 131 = 128 + 2 + 1 for cardTypeName.
            // When bean is null, the value stays null and the view below is cleared.
            if ((131L & dirtyFlags) != 0L && bean != null) {
                beanCardTypeName = bean.getCardTypeName();
            }

            if ((161L & dirtyFlags) != 0L && bean != null) {
                beanPayMoney = bean.getPayMoney();
            }

            if ((193L & dirtyFlags) != 0L && bean != null) {
                beanOriginPrice = bean.getOriginPrice();
            }

            if ((137L & dirtyFlags) != 0L && bean != null) {
                beanCardDes = bean.getCardDes();
            }

            if ((145L & dirtyFlags) != 0L && bean != null) {
                beanValidTimeDes1 = bean.getValidTimeDes1();
            }

            if ((133L & dirtyFlags) != 0L && bean != null) {
                beanValidTimeDes = bean.getValidTimeDes();
            }
        }

        // tvCardDate shows validTimeDes, using mask 133 = 128 + 4 + 1.
        if ((133L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCardDate, beanValidTimeDes);
        }

        // Attaches the six write-back listeners only on a full invalidation, so they are added
        // once after construction or invalidateAll and not on every property change.
        if ((128L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.tvCardDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvCardDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDes, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvDesandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDesc, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvDescandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvMoney1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvMoney1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvOriginPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvOriginPriceandroidTextAttrChanged);
        }

        // tvDes shows cardDes (mask 137); tvDesc below shows validTimeDes1 (mask 145), and
        // tvMoney1 shows payMoney (mask 161).
        if ((137L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvDes, beanCardDes);
        }

        if ((145L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvDesc, beanValidTimeDes1);
        }

        if ((161L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvMoney1, beanPayMoney);
        }

        // tvName shows cardTypeName (mask 131).
        if ((131L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, beanCardTypeName);
        }

        // tvOriginPrice shows originPrice; mask 193 = 128 + 64 + 1.
        if ((193L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvOriginPrice, beanOriginPrice);
        }

    }

    static {
        sIncludes = null;
        // Registers by id the views that carry no bound expression, in the slot order the
        // constructor reads them from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.rg_type, 10);
        sViewsWithIds.put(R.id.bg_date, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.bg_money, 13);
        sViewsWithIds.put(R.id.tv_money, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.tv_pay_type, 16);
        sViewsWithIds.put(R.id.cl_zfb, 17);
        sViewsWithIds.put(R.id.iv_zfb, 18);
        sViewsWithIds.put(R.id.iv_checked1, 19);
        sViewsWithIds.put(R.id.cl_wx, 20);
        sViewsWithIds.put(R.id.iv_wx, 21);
        sViewsWithIds.put(R.id.iv_checked2, 22);
        sViewsWithIds.put(R.id.iv_protocol, 23);
        sViewsWithIds.put(R.id.tv_protocol, 24);
    }
}
