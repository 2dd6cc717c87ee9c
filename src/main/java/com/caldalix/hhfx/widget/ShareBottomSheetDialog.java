/*
 * Bottom sheet that shares a webpage described by a ShareInfo to a WeChat chat or timeline through
 * App.wxapi. A thumbnail is loaded in the background as soon as the dialog is built. A share tap
 * uses it if it is ready; otherwise it loads it again and shares when that finishes, with or
 * without an image. mBitmap is shared by the loader, the share step and dismiss, which recycles
 * it.
 */
package com.caldalix.hhfx.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;

import com.caldalix.hhfx.App;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.databinding.DialogShareBinding;
import com.caldalix.hhfx.entity.ShareInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

public class ShareBottomSheetDialog extends BottomSheetDialog {
    private static int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;
    private static int SCENE_SESSION = SendMessageToWX.Req.WXSceneSession;

    private DialogShareBinding bind;
    private Context cxt;
    private ShareInfo info;
    private Bitmap mBitmap;

    public ShareBottomSheetDialog(@NonNull Context context, ShareInfo info) {
        super(context);
        cxt = context;
        this.info = info;
        bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
        setContentView(bind.getRoot());
        init();
    }

    private void init() {
        // Preloads the thumbnail only; -1 tells getBitmap not to share afterwards.
        getBitmap(-1);

        bind.ivWxFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the preload is still running or has failed, a tap starts another load and
                // shares once that load completes.
                if (mBitmap == null) {
                    getBitmap(SCENE_SESSION);
                } else {
                    initShare(SCENE_SESSION);
                }
            }
        });

        bind.ivWxTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBitmap == null) {
                    getBitmap(SCENE_TIMELINE);
                } else {
                    initShare(SCENE_TIMELINE);
                }
            }
        });

        bind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 加载分享缩略图
     * @param scene 加载完成后分享的方式，-1 时只加载不分享
     */
    private void getBitmap(final int  scene) {
        String shareUrl = info.getShare_icon();
        // Prefers share_icon and falls back to icon, then to an empty string.
        String url = !TextUtils.isEmpty(shareUrl) ? shareUrl : info.getIcon();
        url = TextUtils.isEmpty(url) ? "" : url;
        Observable.just(url).subscribeOn(Schedulers.io())
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) {
                        Bitmap b = null;
                        // submit().get() blocks, which is why the map runs on the io scheduler;
                        // any failure there is caught and leaves b null.
                        FutureTarget<Bitmap> target = Glide.with(cxt).asBitmap().load(s).submit();
                        try {
                            Bitmap temp = target.get();
                            if (temp != null) {
                                b = AppUtils.drawableBitmapOnWhiteBg(getContext(), temp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Releases the Glide target whether or not the load succeeded.
                        Glide.with(cxt).clear(target);
                        // In RxJava 2 a null returned from map becomes an error, so a failed load
                        // arrives in onError rather than onNext.
                        return b;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap b) {
                        mBitmap = b;
                        if (-1 != scene) {
                            initShare(scene);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Still shares after a failed load, only without a thumbnail, since
                        // mBitmap is not set on this path.
                        if (-1 != scene) {
                            initShare(scene);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 分享的具体方法
     *
     * @param scene 分享的方式，朋友还是朋友圈
     */
    private void initShare(int scene) {
        if (info != null) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = info.getUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = info.getTitle();
            msg.description = info.getDesc();
            //设置缩略图
            if (mBitmap != null) {
                msg.setThumbImage(mBitmap);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp makes each request's transaction string distinct.
            req.transaction = "android_app_share" + System.currentTimeMillis();
            req.message = msg;

            // Any scene other than the chat session goes to the timeline.
            if (scene == SCENE_SESSION) {
                req.scene = SCENE_SESSION;
            } else {
                req.scene = SCENE_TIMELINE;
            }
            App.wxapi.sendReq(req);
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // 回收Bitmap
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.dismiss();
    }
}
