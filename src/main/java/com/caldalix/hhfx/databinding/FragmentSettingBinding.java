/*
 * Binds fragment_setting, exposing clPwd, clMobile, iv, iv1, tvTitle, tvTitle1, ivRight, ivRight1,
 * btnQuit and the included v_toolbar layout as a nested VToolbarBinding. It binds no data of its
 * own: setVariable accepts no id, and executeBindings only clears mDirtyFlags before running the
 * toolbar's pass. invalidateAll and hasPendingBindings also reach into the toolbar binding, so a
 * refresh or pending check covers the include as well as this layout.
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

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 slots in total. Slot 0 is the root, whose include tagged v_toolbar goes into slot 1
        // and is built from the v_toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{1}, new int[]{com.caldalix.hhfx.R.layout.v_toolbar});
        // Slots 2 to 10 are views found by id alone; the constructor reads each field from its
        // slot here, not in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pwd, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.cl_mobile, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.tv_title1, 8);
        sViewsWithIds.put(R.id.iv_right1, 9);
        sViewsWithIds.put(R.id.btn_quit, 10);
    }

    public final QMUIRoundButton btnQuit;
    public final ConstraintLayout clMobile;
    public final ConstraintLayout clPwd;
    public final ImageView iv;
    public final ImageView iv1;
    public final ImageView ivRight;
    public final ImageView ivRight1;
    public final VToolbarBinding toolbar;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * 0x1 marks a change reported by the toolbar, 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the starting value -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field is reserved; slot 0 is the one onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnQuit = (QMUIRoundButton) bindings[10];
        this.clMobile = (ConstraintLayout) bindings[6];
        this.clPwd = (ConstraintLayout) bindings[2];
        this.iv = (ImageView) bindings[3];
        this.iv1 = (ImageView) bindings[7];
        this.ivRight = (ImageView) bindings[5];
        this.ivRight1 = (ImageView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (VToolbarBinding) bindings[1];
        // Makes the toolbar a child binding, so it takes part in this binding's rebinds.
        setContainedBinding(this.toolbar);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle1 = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, com.caldalix.hhfx.R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.caldalix.hhfx.R.layout.fragment_setting, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings clears them all anyway.
                mDirtyFlags = 0x2L;
        }
        // Forces the included toolbar to refresh its own views on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; any id returns false and the value is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.caldalix.hhfx.databinding.VToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.caldalix.hhfx.databinding.VToolbarBinding Toolbar, int fieldId) {
        // Only BR._all from the toolbar sets 0x1 and asks for a rebind; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared but select no views here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pass immediately as part of this one.
        executeBindingsOn(toolbar);
    }
}
