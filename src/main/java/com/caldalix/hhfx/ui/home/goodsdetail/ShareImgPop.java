/*
 * Shows a popup holding a share image, but only once that image has loaded. show first fetches the
 * URL through ImageLoader. On success it binds the image into bind.iv, displays the popup and
 * reports RESULT_OK to the caller's listener; on any other result it reports RESULT_FAIL and the
 * popup stays hidden.
 */
package com.caldalix.hhfx.ui.home.goodsdetail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.animation.Animation;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.databinding.PopShareImgBinding;

import razerdp.basepopup.BasePopupWindow;

public class ShareImgPop extends BasePopupWindow {

    public PopShareImgBinding bind;

    public ShareImgPop(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.pop_share_img);
        bind = DataBindingUtil.bind(v);
        return v;
    }

    /**
     * listener is called in both outcomes, so it must not be null.
     */
    public void show(String url, ImageLoader.LoadListener listener) {
        ImageLoader.loadWithListener(url, getContext(), new ImageLoader.LoadListener() {
            @Override
            public void load(int res) {
                if (res == ImageLoader.RESULT_OK) {
                    // The earlier load only decides whether to show; this call puts the same URL
                    // into the view.
                    ImageLoader.loadImageByUrl(bind.iv, url);
                    showPopupWindow();
                    listener.load(ImageLoader.RESULT_OK);
                } else {
                    listener.load(ImageLoader.RESULT_FAIL);
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }
}
