/*
 * Wraps Glide for the app's image work. The load methods put a URL or resource into an ImageView
 * as a plain, rounded or circular image. loadWithListener fetches an image into the cache and
 * reports RESULT_OK or RESULT_FAIL. saveImage downloads on an io thread, copies the file into the
 * app's pictures directory and reports the path on the main thread.
 */
package com.caldalix.hhfx.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * 图片加载与保存（Glide）
 */
public class ImageLoader {
    public static final int RESULT_OK = 0;
    public static final int RESULT_FAIL = 1;

    public static void loadImageByUrl(ImageView iv, String url) {
        Glide.with(iv.getContext()).load(url).into(iv);
    }

    public static void loadImageById(ImageView iv, int resId) {
        Glide.with(iv.getContext()).load(resId).into(iv);
    }

    public static void loadCornerImage(ImageView iv, String url, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the final cropped
        // shape; radius is in pixels.
        Glide.with(iv.getContext()).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                .into(iv);
    }

    public static void loadCircleImage(ImageView iv, String url) {
        Glide.with(iv.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /**
     * 头像
     */
    public static void loadHeader(ImageView iv, String url) {
        loadCircleImage(iv, url);
    }

    /**
     * 预加载图片，结果回调 RESULT_OK / RESULT_FAIL
     */
    public static void loadWithListener(String url, Context cxt, final LoadListener listener) {
        // preload() fetches into Glide's cache without any view; returning false from both
        // callbacks lets Glide continue its normal handling after the listener is told.
        Glide.with(cxt).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.load(RESULT_FAIL);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.load(RESULT_OK);
                return false;
            }
        }).preload();
    }

    /**
     * 下载图片保存到本机（应用图片目录），主线程回调保存路径
     */
    public static Disposable saveImage(final String url, Context cxt, final SaveListener listener) {
        // Using the application context keeps the background work from holding on to an activity.
        final Context app = cxt.getApplicationContext();
        // Disposing the returned Disposable stops delivery of the result to the listener.
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // submit().get() blocks until the download finishes, which is why the work is
                // subscribed on Schedulers.io().
                File src = Glide.with(app).asFile().load(url).submit().get();
                // getExternalFilesDir returns null when external storage is unavailable; the
                // fallback is a Pictures folder under the internal files directory.
                File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = new File(app.getFilesDir(), Environment.DIRECTORY_PICTURES);
                }
                // Each name combines the current time with the URL hash in hex; for example, a
                // hash of -1 gives hhfx_<millis>_ffffffff.jpg. The extension is always jpg.
                File dest = new File(dir, "hhfx_" + System.currentTimeMillis() + "_" + Integer.toHexString(url.hashCode()) + ".jpg");
                if (!FileUtils.copy(src, dest)) {
                    throw new IllegalStateException("save failed: " + dest);
                }
                return dest.getAbsolutePath();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        listener.onResult(RESULT_OK, path);
                    }
                }, new Consumer<Throwable>() {
                    // Any failure, from the download or from the copy check above, ends here and
                    // reports RESULT_FAIL with a null path.
                    @Override
                    public void accept(Throwable e) {
                        listener.onResult(RESULT_FAIL, null);
                    }
                });
    }

    public interface LoadListener {
        void load(int status);
    }

    public interface SaveListener {
        void onResult(int resultCode, String path);
    }
}
