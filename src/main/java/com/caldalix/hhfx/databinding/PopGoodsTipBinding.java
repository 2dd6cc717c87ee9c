/*
 * Gives typed access to the views of the pop_goods_tip layout, which has no bound variables or
 * expressions. setVariable accepts no ids, no objects are observed, and a binding pass does
 * nothing but clear the pending state. Callers get an instance from inflate or bind and work with
 * the public view fields directly.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

@SuppressWarnings("unchecked")
public class PopGoodsTipBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices 1 to 8 locate views by id, and slot 0 is the root, which gives the 9 slots the
    // constructor asks for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.v_gap, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.iv_no_display, 4);
    sViewsWithIds.put(R.id.tv_no_display, 5);
    sViewsWithIds.put(R.id.btn_ok, 6);
    sViewsWithIds.put(R.id.btn_left, 7);
    sViewsWithIds.put(R.id.btn_right, 8);
  }
  // views
  @NonNull
  public final QMUIRoundButton btnLeft;
  @NonNull
  public final QMUIRoundButton btnOk;
  @NonNull
  public final QMUIRoundButton btnRight;
  @NonNull
  public final ImageView ivNoDisplay;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvNoDisplay;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View vGap;
  // Dirty flags
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public PopGoodsTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means this binding observes no objects, which is why onFieldChange never has anything
    // to handle.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnLeft = (QMUIRoundButton) bindings[7];
    this.btnOk = (QMUIRoundButton) bindings[6];
    this.btnRight = (QMUIRoundButton) bindings[8];
    this.ivNoDisplay = (ImageView) bindings[4];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root in slot 0.
    this.mboundView0.setTag(null);
    this.tvContent = (TextView) bindings[3];
    this.tvNoDisplay = (TextView) bindings[5];
    this.tvTitle = (TextView) bindings[1];
    this.vGap = (View) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With the single bit set, hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout declares no variables, so every id is reported as unknown.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No object is registered, so a change notice never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The pass only resets the mask, which ends the pending state. No view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static PopGoodsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopGoodsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates pop_goods_tip through DataBindingUtil and returns its binding.
    return DataBindingUtil.<PopGoodsTipBinding>inflate(inflater, R.layout.pop_goods_tip, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PopGoodsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopGoodsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then checks and binds the root.
    return bind(inflater.inflate(R.layout.pop_goods_tip, null, false), bindingComponent);
  }
  @NonNull
  public static PopGoodsTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopGoodsTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root that lacks this layout's tag raises a RuntimeException instead of being bound to the
    // wrong views.
    if (!"layout/pop_goods_tip_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PopGoodsTipBinding(bindingComponent, view);
  }
}
