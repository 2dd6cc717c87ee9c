/*
 * Binds the fragment_nickname layout into typed fields: an EditText, a TextView, a round change
 * button and a nested binding for the included v_toolbar layout. mapBindings fills five slots from
 * the static include and id tables, and the constructor copies them into fields and schedules a
 * first rebind. The layout has no variables, so this binding evaluates no expressions of its own;
 * its rebind only clears mDirtyFlags and runs the toolbar binding, the one observed child.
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
import android.widget.EditText;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentNicknameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final QMUIRoundButton btnChange;
    public final EditText etName;
    private final ConstraintLayout mboundView0;
    public final VToolbarBinding toolbar;
    public final TextView tvTip;
    /**
     * Bit 1 marks a toolbar change and bit 2 a full invalidation.
     */
    private long mDirtyFlags;

    public FragmentNicknameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Five slots: 0 root, 1 toolbar, 2 etName, 3 tvTip, 4 btnChange.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnChange = (QMUIRoundButton) bindings[4];
        this.etName = (EditText) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (VToolbarBinding) bindings[1];
        // This binding becomes the toolbar binding's container, so the included layout is rebound
        // from here.
        this.setContainedBinding(this.toolbar);
        this.tvTip = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The binding class is chosen from the layout id; with attachToRoot true the view is added
        // to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_nickname, root, attachToRoot, bindingComponent);
    }

    public static FragmentNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNicknameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_nickname, null, false), bindingComponent);
    }

    public static FragmentNicknameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNicknameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, one with a null tag included, makes bind
        // throw.
        if (!"layout/fragment_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentNicknameBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing the mask with 2 covers any pending toolbar bit, since the toolbar is
            // invalidated next.
            this.mDirtyFlags = 2L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked only when this binding's own mask is already zero.
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local field 0 is the toolbar; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((VToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The mask is zeroed under the lock before the toolbar runs, so a later change
            // schedules another pass.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0, the root, includes v_toolbar, whose binding takes slot 1.
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{1}, new int[]{R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        // The id slots follow the include, 2 to 4, matching the casts in the constructor.
        sViewsWithIds.put(R.id.btn_change, 4);
    }
}
