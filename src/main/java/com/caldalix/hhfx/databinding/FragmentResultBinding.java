/*
 * Binds fragment_result, exposing a button, tvContent, iv and the included v_toolbar layout as a
 * nested VToolbarBinding, and holds no data variables. All of its update work is passed to the
 * toolbar binding. invalidateAll also invalidates the toolbar, hasPendingBindings reports the
 * toolbar's pending work, and executeBindings clears its own bits and then runs the toolbar's
 * pass.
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

public class FragmentResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 is the slot count. setIncludes says the view in slot 0 contains an include tagged
        // v_toolbar, placed in slot 1 and built from the v_toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{1}, new int[]{com.caldalix.hhfx.R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views found only by id.
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_return, 4);
    }

    public final QMUIRoundButton btnReturn;
    public final ImageView iv;
    public final VToolbarBinding toolbar;
    public final TextView tvContent;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * 0x1 marks a change reported by the toolbar binding, 0x2 a full invalidation. The value -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed field; slot 0 is the one onFieldChange routes to onChangeToolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnReturn = (QMUIRoundButton) bindings[4];
        this.iv = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (VToolbarBinding) bindings[1];
        // Attaches the toolbar binding to this one, so the parent's passes and invalidation reach
        // it.
        setContainedBinding(this.toolbar);
        this.tvContent = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentResultBinding>inflate(inflater, com.caldalix.hhfx.R.layout.fragment_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.caldalix.hhfx.R.layout.fragment_result, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentResultBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this, the included toolbar views would keep stale values after a parent
        // invalidation.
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
        // A pending toolbar pass counts as pending here even when this binding's own bits are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is rejected and the value is ignored.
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
        // Only a BR._all notification from the toolbar sets the 0x1 bit; other field ids return
        // false and request nothing.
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
            // No bit selects any view here, so clearing the flags and running the toolbar is the
            // whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
