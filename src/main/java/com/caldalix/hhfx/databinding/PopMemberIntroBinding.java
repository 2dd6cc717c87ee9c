/*
 * Binds the pop_member_intro layout so its title TextView, WebView and QMUIRoundButton are
 * reachable as typed fields. mapBindings fills four slots: slot 0 is the root LinearLayout, and
 * slots 1 to 3 follow the ids put into sViewsWithIds. The constructor casts each slot and then
 * requests a first pass. The layout has no variables or observed fields, so each pass only clears
 * the dirty bit. The static inflate and bind overloads differ only in whether a parent and a
 * DataBindingComponent are supplied.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.caldalix.hhfx.R;

public class PopMemberIntroBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 must stay in step with the casts in the constructor. Reordering an entry
        // without changing the matching cast would cause a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.wv, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
    }

    @NonNull
    public final QMUIRoundButton btnSave;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView wv;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Set to -1 so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PopMemberIntroBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A length of 4 is the root plus the three ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSave = (QMUIRoundButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root. A repeat bind on this view would then fail its tag
        // check.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.wv = (WebView) bindings[2];
        // Stores this binding on the root view after the fields are filled.
        this.setRootTag(root);
        // Comes last because it marks the now-complete binding dirty and schedules a pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough since nothing else is tracked.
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
        // Always false: the layout defines no variables, so the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags atomically with respect to invalidateAll. No view
            // properties are set afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PopMemberIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMemberIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. With false, root is only used
        // for layout params.
        return DataBindingUtil.<PopMemberIntroBinding>inflate(inflater, R.layout.pop_member_intro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopMemberIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMemberIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means parent-based layout params on the root are not applied.
        return bind(inflater.inflate(R.layout.pop_member_intro, null, false), bindingComponent);
    }

    @NonNull
    public static PopMemberIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMemberIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views inflated from other layouts, or a root whose tag was already cleared, throw here
        // with the tag they carry.
        if (!"layout/pop_member_intro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopMemberIntroBinding(bindingComponent, view);
    }
}
