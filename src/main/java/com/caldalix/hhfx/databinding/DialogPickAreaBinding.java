/*
 * Binds the dialog_pick_area layout: a LinearLayout with cancel and OK text views and three
 * WheelPicker wheels for province, city and region. All five views are exposed to callers, who
 * fill the wheels and handle the buttons. The binding has no variables and no observed fields. Its
 * one flag records a pending full invalidation, which executeBindings clears without touching any
 * view.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.hhfx.R;
import com.aigestudio.wheelpicker.WheelPicker;

public class DialogPickAreaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // All five exposed views are located through this id table into slots 1 to 5, with the
        // root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_area_cancel, 1);
        sViewsWithIds.put(R.id.tv_area_ok, 2);
        sViewsWithIds.put(R.id.wheel_province, 3);
        sViewsWithIds.put(R.id.wheel_city, 4);
        sViewsWithIds.put(R.id.wheel_region, 5);
    }

    private final LinearLayout mboundView0;
    public final TextView tvAreaCancel;
    public final TextView tvAreaOk;
    public final WheelPicker wheelCity;
    public final WheelPicker wheelProvince;
    public final WheelPicker wheelRegion;
    /**
     * Starts all-ones and becomes 1 when the constructor calls invalidateAll; 1 is the only bit
     * this class sets.
     */
    private long mDirtyFlags = -1L;

    public DialogPickAreaBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching the onFieldChange that rejects every id.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping makes a second bind on the same view fail the tag
        // check.
        this.mboundView0.setTag(null);
        this.tvAreaCancel = (TextView) bindings[1];
        this.tvAreaOk = (TextView) bindings[2];
        // The wheel fields are assigned out of slot order: city comes from slot 4, province from 3
        // and region from 5, as mapped in the id table.
        this.wheelCity = (WheelPicker) bindings[4];
        this.wheelProvince = (WheelPicker) bindings[3];
        this.wheelRegion = (WheelPicker) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true only between an invalidateAll and the next executeBindings pass.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // With no expressions, the pass only clears the flag under the lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static DialogPickAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPickAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pick_area, root, attachToRoot, bindingComponent);
    }

    public static DialogPickAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPickAreaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_pick_area, null, false), bindingComponent);
    }

    public static DialogPickAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPickAreaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view was not inflated from dialog_pick_area or was
        // already bound.
        if (!"layout/dialog_pick_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickAreaBinding(bindingComponent, view);
    }
}
