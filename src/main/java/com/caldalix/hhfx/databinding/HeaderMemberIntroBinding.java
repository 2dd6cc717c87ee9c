/*
 * Holds direct references to the views of a member-intro header layout: 14 image views, 22 text
 * views and two QMUIRoundButton buttons under a LinearLayout root. The layout declares no
 * variables or expressions, so setVariable always refuses, and executeBindings only clears the
 * dirty flags. Callers fill the views themselves through the public fields. The constructor maps
 * the inflated tree into a 39-slot array and calls invalidateAll, which schedules one empty pass.
 * The static inflate and bind methods create instances, with bind first checking the root tag.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.R;

public class HeaderMemberIntroBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each child view reaches its field through this table, which maps ids to slots 1 to 38. Slot
     * 0 is the root, which mapBindings handles on its own.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_1_title, 1);
        sViewsWithIds.put(R.id.tv_1_subtitle, 2);
        sViewsWithIds.put(R.id.tv_1_subtitle1, 3);
        sViewsWithIds.put(R.id.iv_1_1_1, 4);
        sViewsWithIds.put(R.id.tv_1_1_1, 5);
        sViewsWithIds.put(R.id.iv_1_1_2, 6);
        sViewsWithIds.put(R.id.tv_1_1_2, 7);
        sViewsWithIds.put(R.id.iv_1_1_3, 8);
        sViewsWithIds.put(R.id.tv_1_1_3, 9);
        sViewsWithIds.put(R.id.iv_1_2_1, 10);
        sViewsWithIds.put(R.id.tv_1_2_1, 11);
        sViewsWithIds.put(R.id.iv_1_2_2, 12);
        sViewsWithIds.put(R.id.tv_1_2_2, 13);
        sViewsWithIds.put(R.id.iv_1_2_3, 14);
        sViewsWithIds.put(R.id.tv_1_2_3, 15);
        sViewsWithIds.put(R.id.iv_1_3_1, 16);
        sViewsWithIds.put(R.id.tv_1_3_1, 17);
        sViewsWithIds.put(R.id.tv_1_more, 18);
        sViewsWithIds.put(R.id.btn_buy1, 19);
        sViewsWithIds.put(R.id.tv_2_title, 20);
        sViewsWithIds.put(R.id.tv_2_subtitle, 21);
        sViewsWithIds.put(R.id.tv_2_subtitle1, 22);
        sViewsWithIds.put(R.id.iv_2_1_1, 23);
        sViewsWithIds.put(R.id.tv_2_1_1, 24);
        sViewsWithIds.put(R.id.iv_2_1_2, 25);
        sViewsWithIds.put(R.id.tv_2_1_2, 26);
        sViewsWithIds.put(R.id.iv_2_1_3, 27);
        sViewsWithIds.put(R.id.tv_2_1_3, 28);
        sViewsWithIds.put(R.id.iv_2_2_1, 29);
        sViewsWithIds.put(R.id.tv_2_2_1, 30);
        sViewsWithIds.put(R.id.iv_2_2_2, 31);
        sViewsWithIds.put(R.id.tv_2_2_2, 32);
        sViewsWithIds.put(R.id.iv_2_2_3, 33);
        sViewsWithIds.put(R.id.tv_2_2_3, 34);
        sViewsWithIds.put(R.id.iv_2_3_1, 35);
        sViewsWithIds.put(R.id.tv_2_3_1, 36);
        sViewsWithIds.put(R.id.tv_2_more, 37);
        sViewsWithIds.put(R.id.btn_2_buy, 38);
    }
    // views
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btn2Buy;
    /**
     * Both buttons are typed as QMUIRoundButton, so the layout must keep that view type for them
     * or the constructor's casts fail.
     */
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnBuy1;
    public final android.widget.ImageView iv111;
    public final android.widget.ImageView iv112;
    public final android.widget.ImageView iv113;
    public final android.widget.ImageView iv121;
    public final android.widget.ImageView iv122;
    public final android.widget.ImageView iv123;
    public final android.widget.ImageView iv131;
    public final android.widget.ImageView iv211;
    public final android.widget.ImageView iv212;
    public final android.widget.ImageView iv213;
    public final android.widget.ImageView iv221;
    public final android.widget.ImageView iv222;
    public final android.widget.ImageView iv223;
    public final android.widget.ImageView iv231;
    /**
     * The root is private; only the child views are exposed to callers.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tv111;
    public final android.widget.TextView tv112;
    public final android.widget.TextView tv113;
    public final android.widget.TextView tv121;
    public final android.widget.TextView tv122;
    public final android.widget.TextView tv123;
    public final android.widget.TextView tv131;
    public final android.widget.TextView tv1More;
    public final android.widget.TextView tv1Subtitle;
    public final android.widget.TextView tv1Subtitle1;
    public final android.widget.TextView tv1Title;
    public final android.widget.TextView tv211;
    public final android.widget.TextView tv212;
    public final android.widget.TextView tv213;
    public final android.widget.TextView tv221;
    public final android.widget.TextView tv222;
    public final android.widget.TextView tv223;
    public final android.widget.TextView tv231;
    public final android.widget.TextView tv2More;
    public final android.widget.TextView tv2Subtitle;
    public final android.widget.TextView tv2Subtitle1;
    public final android.widget.TextView tv2Title;

    public HeaderMemberIntroBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 39 is the largest index in the table plus one. An index above 38 would need this count
        // raised to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.btn2Buy = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[38];
        this.btnBuy1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[19];
        this.iv111 = (android.widget.ImageView) bindings[4];
        this.iv112 = (android.widget.ImageView) bindings[6];
        this.iv113 = (android.widget.ImageView) bindings[8];
        this.iv121 = (android.widget.ImageView) bindings[10];
        this.iv122 = (android.widget.ImageView) bindings[12];
        this.iv123 = (android.widget.ImageView) bindings[14];
        this.iv131 = (android.widget.ImageView) bindings[16];
        this.iv211 = (android.widget.ImageView) bindings[23];
        this.iv212 = (android.widget.ImageView) bindings[25];
        this.iv213 = (android.widget.ImageView) bindings[27];
        this.iv221 = (android.widget.ImageView) bindings[29];
        this.iv222 = (android.widget.ImageView) bindings[31];
        this.iv223 = (android.widget.ImageView) bindings[33];
        this.iv231 = (android.widget.ImageView) bindings[35];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. No child has a binding expression, so the children keep
        // the tags the layout gives them.
        this.mboundView0.setTag(null);
        this.tv111 = (android.widget.TextView) bindings[5];
        this.tv112 = (android.widget.TextView) bindings[7];
        this.tv113 = (android.widget.TextView) bindings[9];
        this.tv121 = (android.widget.TextView) bindings[11];
        this.tv122 = (android.widget.TextView) bindings[13];
        this.tv123 = (android.widget.TextView) bindings[15];
        this.tv131 = (android.widget.TextView) bindings[17];
        this.tv1More = (android.widget.TextView) bindings[18];
        this.tv1Subtitle = (android.widget.TextView) bindings[2];
        this.tv1Subtitle1 = (android.widget.TextView) bindings[3];
        this.tv1Title = (android.widget.TextView) bindings[1];
        this.tv211 = (android.widget.TextView) bindings[24];
        this.tv212 = (android.widget.TextView) bindings[26];
        this.tv213 = (android.widget.TextView) bindings[28];
        this.tv221 = (android.widget.TextView) bindings[30];
        this.tv222 = (android.widget.TextView) bindings[32];
        this.tv223 = (android.widget.TextView) bindings[34];
        this.tv231 = (android.widget.TextView) bindings[36];
        this.tv2More = (android.widget.TextView) bindings[37];
        this.tv2Subtitle = (android.widget.TextView) bindings[21];
        this.tv2Subtitle1 = (android.widget.TextView) bindings[22];
        this.tv2Title = (android.widget.TextView) bindings[20];
        // Links the root view back to this binding so DataBindingUtil can later look up the
        // binding from the view.
        setRootTag(root);
        // Schedules a single pass, which finds nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined here, the general invalidate bit. Since nothing
                // reads it beyond clearing, setting it only causes an empty pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, because mDirtyFlags starts with every bit set, and
            // after each invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false and the value is
        // ignored. This includes ids such as BR.bean that other bindings accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since 0 is passed to super, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. With no expressions, the views keep whatever text,
        // images and listeners the caller set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflation with a parent goes through DataBindingUtil with the default component. The
     * parentless overloads below inflate a detached view and go through bind's tag check.
     */
    public static HeaderMemberIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMemberIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_member_intro, root,
                attachToRoot, bindingComponent);
    }

    public static HeaderMemberIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMemberIntroBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach means no parent layout params are applied to
        // the LinearLayout root.
        return bind(inflater.inflate(R.layout.header_member_intro, null, false), bindingComponent);
    }

    public static HeaderMemberIntroBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMemberIntroBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of header_member_intro. A null
        // view throws NullPointerException at getTag before the check runs.
        if (!"layout/header_member_intro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMemberIntroBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
