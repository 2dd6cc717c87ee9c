/*
 * Gives typed access to the views of fragment_sort_data, with no data variables: a status-bar
 * view, a QMUITopBar, three TextViews and a FrameLayout container under a LinearLayout root. The
 * static factories either inflate the layout or check an existing root's tag, and then the
 * constructor maps all seven views in one pass of mapBindings. The dirty flag tracks only whether
 * a refresh is pending, and executeBindings clears it without writing to any view.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

import com.caldalix.hhfx.R;

public class FragmentSortDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets the slot its view takes in the bindings array; slots 1 to 6 plus the root
        // in slot 0 make the 7 asked for in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.tv_type1, 3);
        sViewsWithIds.put(R.id.tv_type2, 4);
        sViewsWithIds.put(R.id.tv_type3, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
    }

    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final QMUITopBar topbar;
    @NonNull
    public final TextView tvType1;
    @NonNull
    public final TextView tvType2;
    @NonNull
    public final TextView tvType3;
    @NonNull
    public final View vStatusBar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSortDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flContainer = (FrameLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is found through its layout tag, which is cleared once mapped, while the child
        // views are found by id.
        this.mboundView0.setTag(null);
        this.topbar = (QMUITopBar) bindings[2];
        this.tvType1 = (TextView) bindings[3];
        this.tvType2 = (TextView) bindings[4];
        this.tvType3 = (TextView) bindings[5];
        this.vStatusBar = (View) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zeroing under the same lock that invalidateAll uses means hasPendingBindings turns false
        // only after this pass has taken the pending bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentSortDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSortDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil.inflate resolves the root's layout parameters
        // against it and attaches the root only if attachToRoot is true.
        return DataBindingUtil.<FragmentSortDataBinding>inflate(inflater, R.layout.fragment_sort_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSortDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSortDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is not attached and its layout parameters are not
        // resolved against a container.
        return bind(inflater.inflate(R.layout.fragment_sort_data, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSortDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSortDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, makes bind throw a
        // RuntimeException.
        if (!"layout/fragment_sort_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSortDataBinding(bindingComponent, view);
    }
}
