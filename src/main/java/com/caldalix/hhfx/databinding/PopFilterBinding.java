/*
 * Binds the views of the pop_filter layout to an OrderBean so that the order-number and status
 * text fields stay in step with the bean's orderNo and statusInfo in both directions. Setting the
 * bean, or a change notice from it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the properties they
 * select and writes them into the views. The two inverse listeners push edits in the views back
 * through the bean's setters. The constructor maps views by index and then calls invalidateAll, so
 * the first pass also attaches the text watchers.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.OrderBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

@SuppressWarnings("unchecked")
public class PopFilterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices 3 to 12 locate the views that are found by id. Slots 0 to 2 are left out here
    // because mapBindings fills them from view tags: they are the root and the two bound text
    // views. That makes 13 slots, as the constructor asks.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 3);
    sViewsWithIds.put(R.id.tv_order_no, 4);
    sViewsWithIds.put(R.id.tv_order_status, 5);
    sViewsWithIds.put(R.id.iv_bank_arrow, 6);
    sViewsWithIds.put(R.id.tv_sort, 7);
    sViewsWithIds.put(R.id.tv_sort_time, 8);
    sViewsWithIds.put(R.id.tv_sort_income, 9);
    sViewsWithIds.put(R.id.v_gap_bottom, 10);
    sViewsWithIds.put(R.id.btn_cancel, 11);
    sViewsWithIds.put(R.id.btn_ok, 12);
  }
  // views
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final QMUIRoundButton btnCancel;
  @NonNull
  public final QMUIRoundButton btnOk;
  @NonNull
  public final ConstraintLayout cl;
  @NonNull
  public final EditText etOrderNo;
  @NonNull
  public final TextView etOrderStatus;
  @NonNull
  public final ImageView ivBankArrow;
  @NonNull
  public final TextView tvOrderNo;
  @NonNull
  public final TextView tvOrderStatus;
  @NonNull
  public final TextView tvSort;
  @NonNull
  public final TextView tvSortIncome;
  @NonNull
  public final TextView tvSortTime;
  @NonNull
  public final View vGapBottom;
  // variables
  private OrderBean mBean;
  // listeners
  private InverseBindingListener etOrderNoandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of bean.orderNo
      //         is bean.setOrderNo((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOrderNo);
      // localize variables for thread safety
      // bean
      OrderBean bean = mBean;
      // bean != null
      boolean beanJavaLangObjectNull = false;
      beanJavaLangObjectNull = (bean) != (null);
      if (beanJavaLangObjectNull) {
        // Copies the typed text into the bean. With no bean bound, the edit stays only in the
        // view.
        bean.setOrderNo(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  /**
   * Works like the order-number listener, but reads etOrderStatus and writes statusInfo.
   */
  private InverseBindingListener etOrderStatusandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of bean.statusInfo
      //         is bean.setStatusInfo((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOrderStatus);
      // localize variables for thread safety
      // bean
      OrderBean bean = mBean;
      // bean != null
      boolean beanJavaLangObjectNull = false;
      beanJavaLangObjectNull = (bean) != (null);
      if (beanJavaLangObjectNull) {
        bean.setStatusInfo(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  // Dirty flags
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public PopFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed objects. Slot 0 holds the bean, which setBean registers.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.barrier = (Barrier) bindings[3];
    this.btnCancel = (QMUIRoundButton) bindings[11];
    this.btnOk = (QMUIRoundButton) bindings[12];
    this.cl = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find slots 0 to 2.
    this.cl.setTag(null);
    this.etOrderNo = (EditText) bindings[1];
    this.etOrderNo.setTag(null);
    this.etOrderStatus = (TextView) bindings[2];
    this.etOrderStatus.setTag(null);
    this.ivBankArrow = (ImageView) bindings[6];
    this.tvOrderNo = (TextView) bindings[4];
    this.tvOrderStatus = (TextView) bindings[5];
    this.tvSort = (TextView) bindings[7];
    this.tvSortIncome = (TextView) bindings[9];
    this.tvSortTime = (TextView) bindings[8];
    this.vGapBottom = (View) bindings[10];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It lies inside both masks, 0xb and 0xd, so both texts are
        // rewritten. It is also the only bit that attaches the text watchers.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, counts as a pending rebind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case BR.bean :
        setBean((OrderBean) variable);
        break;
      default:
        // Any other id returns false, which tells the caller this layout has no such variable.
        variableSet = false;
        break;
    }
  return variableSet;
}

public void setBean(@Nullable OrderBean Bean) {
  // Makes the new bean the observed object in slot 0 and stops observing the previous one. The
  // bean's later property changes then arrive in onFieldChange with localFieldId 0.
  updateRegistration(0, Bean);
  this.mBean = Bean;
  synchronized(this) {
    // 0x1 selects both properties, so both fields are re-read from the new bean.
    mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(BR.bean);
  super.requestRebind();
}
public OrderBean getBean() {
  return mBean;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  switch (localFieldId) {
    case 0 :
      return onChangeBean((OrderBean) object, fieldId);
    default:
      return false;
  }
}
private boolean onChangeBean(OrderBean Bean, int fieldId) {
  switch (fieldId) {
    case BR._all:
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    // Example: an orderNo change sets 0x2. Then 0x2 & 0xb is nonzero and 0x2 & 0xd is zero, so
    // only etOrderNo is rewritten.
    case BR.orderNo:
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    case BR.statusInfo:
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
  }
  // An unknown property returns false, and no rebind is scheduled.
  return false;
}

@Override
protected void executeBindings() {
  long dirtyFlags = 0;
  synchronized(this) {
    // The mask is copied and cleared inside the lock. A change that arrives during this pass sets
    // fresh bits and gets its own pass.
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
  }
  java.lang.String beanOrderNo = null;
  java.lang.String beanStatusInfo = null;
  // mBean is read once for the whole pass. If it is null, both strings stay null and setText
  // receives null.
  OrderBean bean = mBean;

  // 0xf covers all four bits. A pass with none of them set reads nothing.
  if ((dirtyFlags & 0xfL) != 0) {


    if (((dirtyFlags & 0xbL) != 0) && (bean != null)) {
      // read bean.orderNo
      beanOrderNo = bean.getOrderNo();
    }
    if (((dirtyFlags & 0xdL) != 0) && (bean != null)) {
      // read bean.statusInfo
      beanStatusInfo = bean.getStatusInfo();
    }
  }
  if ((dirtyFlags & 0xbL) != 0) {

    TextViewBindingAdapter.setText(this.etOrderNo, beanOrderNo);
  }
  // The watchers are installed only on a full refresh, such as the one the constructor triggers,
  // and not when a new bean is set. This still works because each listener reads mBean at the time
  // of the change.
  if ((dirtyFlags & 0x8L) != 0) {

    TextViewBindingAdapter.setTextWatcher(this.etOrderNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderNoandroidTextAttrChanged);
    TextViewBindingAdapter.setTextWatcher(this.etOrderStatus, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderStatusandroidTextAttrChanged);
  }
  if ((dirtyFlags & 0xdL) != 0) {

    TextViewBindingAdapter.setText(this.etOrderStatus, beanStatusInfo);
  }
}
@NonNull
public static PopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
  // Uses the default binding component.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static PopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
  // Inflates pop_filter and returns its binding.
  return DataBindingUtil.<PopFilterBinding>inflate(inflater, R.layout.pop_filter, root, attachToRoot, bindingComponent);
}
@NonNull
public static PopFilterBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static PopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
  // Inflates without a parent and binds the resulting root.
  return bind(inflater.inflate(R.layout.pop_filter, null, false), bindingComponent);
}
@NonNull
public static PopFilterBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static PopFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
  // Rejects, with a RuntimeException, any root that does not carry this layout's tag, such as a
  // view inflated from another layout.
  if (!"layout/pop_filter_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  return new PopFilterBinding(bindingComponent, view);
}
}
