/*
 * Centered popup that shows an HTML string in a WebView under a title, with a button that closes
 * it; it fades in and out. The binding is set when the base class asks for the content view, and
 * show depends on it to configure the WebView, load the content and open the popup.
 */
package com.caldalix.hhfx.ui.home.member;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebSettings;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.databinding.PopMemberIntroBinding;

import razerdp.basepopup.BasePopupWindow;

public class MemberIntroPop extends BasePopupWindow {

    public PopMemberIntroBinding bind;

    public MemberIntroPop(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.pop_member_intro);
        bind = DataBindingUtil.bind(v);
        bind.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return v;
    }

    public void show(String content,String title) {
        // Single-column layout fits the HTML to the view width, and all scrollbars are hidden.
        bind.wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        bind.wv.setVerticalScrollBarEnabled(false);
        bind.wv.setVerticalScrollbarOverlay(false);
        bind.wv.setHorizontalScrollBarEnabled(false);
        bind.wv.setHorizontalScrollbarOverlay(false);
        // Loads the string as UTF-8 HTML with no base URL and no history URL; unlike loadData, the
        // content needs no percent-encoding.
        bind.wv.loadDataWithBaseURL(null, content,"text/html","UTF-8", null);
        bind.tvTitle.setText(title);
        showPopupWindow();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // true builds the fade-in, and false in the dismiss animation builds the fade-out.
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }
}
