/*
 * Binds the v_no_login layout, exposing its root ConstraintLayout as cl and its QMUIRoundButton as
 * btnLogin. The constructor, reached from bind or DataBindingUtil, lets mapBindings fill two
 * slots. Slot 0 is the root and slot 1 is btn_login. The constructor then clears the root tag and
 * requests a first pass. No variables are declared, so a pass only resets the single dirty bit.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class VNoLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btn_login goes to slot 1, which is the slot the constructor casts to QMUIRoundButton.
        sViewsWithIds.put(R.id.btn_login, 1);
    }

    public final QMUIRoundButton btnLogin;
    /**
     * Unlike the other bindings here, the root itself is public as cl. Callers can change it
     * directly.
     */
    public final ConstraintLayout cl;
    /**
     * -1 keeps the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public VNoLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has two entries: the root and the one registered id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cl = (ConstraintLayout) bindings[0];
        // Clears the layout tag from the root. bind on the same view would then throw.
        this.cl.setTag(null);
        this.btnLogin = (QMUIRoundButton) bindings[1];
        // Stores this binding on the root view for later lookup.
        this.setRootTag(root);
        // Last step, since it marks the fully built binding dirty and schedules a pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because there are no variables.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every id is unknown to this layout, so the value is ignored and false is returned.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    protected void executeBindings() {
        // Resets the flags under the lock shared with invalidateAll. No views are updated.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static VNoLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VNoLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v_no_login, root, attachToRoot, bindingComponent);
    }

    public static VNoLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VNoLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so parent-dependent layout params on the root are not
        // applied.
        return bind(inflater.inflate(R.layout.v_no_login, null, false), bindingComponent);
    }

    public static VNoLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VNoLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still tagged "layout/v_no_login_0" passes. Other views throw with the tag
        // they carry.
        if (!"layout/v_no_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VNoLoginBinding(bindingComponent, view);
    }
}
