/*
 * Gets an image file path from the gallery or the camera. start adds a headless PictureFragment
 * that carries the type and the callback. The fragment asks for the camera permission when needed
 * and starts the picker or the camera. It then turns the result into a local file, removes itself,
 * and calls back with the type, OK, DENIED or FAIL, and the path. A cancelled picker or a
 * recreated fragment removes itself without any callback, since the callback lives only in memory.
 */
package com.caldalix.hhfx.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.InputStream;

/**
 * 从相册或相机获取图片，回调本地文件路径；
 * 由一个无界面的 Fragment 自己接收权限结果和页面返回结果
 */
public class GetPicture {
    public static final int TYPE_ALBUM = 1;
    public static final int TYPE_CAMERA = 2;

    public static final int OK = 0;
    public static final int DENIED = 1;
    public static final int FAIL = 2;

    private static final String TAG = "GetPicture";

    private FragmentActivity activity;

    public GetPicture(FragmentActivity activity) {
        this.activity = activity;
    }

    public void openAlbum(GetPictureCallback callback) {
        start(TYPE_ALBUM, callback);
    }

    public void openCamera(GetPictureCallback callback) {
        start(TYPE_CAMERA, callback);
    }

    private void start(int type, GetPictureCallback callback) {
        PictureFragment fragment = new PictureFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        // The callback is set before the commit runs, so onCreate already sees it; each call adds
        // a new fragment under the same tag.
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public interface GetPictureCallback {
        void callBack(int type, int result, String filePath);
    }

    /**
     * 无界面 Fragment：申请权限、打开相册/相机、接收结果
     */
    public static class PictureFragment extends Fragment {
        private static final int REQ_PERMISSION = 101;
        private static final int REQ_PICTURE = 102;

        private GetPictureCallback callback;
        private int type;
        private File cameraFile;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            type = getArguments().getInt("type");
            if (callback == null) {
                // 页面重建后回调已丢失
                finish();
                return;
            }
            // Only the camera needs a runtime permission here; the album intent is started at
            // once.
            if (type == TYPE_CAMERA && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQ_PERMISSION);
            } else {
                launch();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQ_PERMISSION) {
                return;
            }
            // An empty grantResults array, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launch();
            } else {
                deliver(DENIED, null);
            }
        }

        private void launch() {
            Intent intent;
            if (type == TYPE_ALBUM) {
                intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            } else {
                Context cxt = getContext();
                // Photos go to the external cache dir, or to the internal cache when the external
                // one is unavailable.
                File dir = cxt.getExternalCacheDir() != null ? cxt.getExternalCacheDir() : cxt.getCacheDir();
                cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
                // The FileProvider authority, packageName plus ".fileprovider", must match a
                // provider in the manifest whose paths cover this cache dir; otherwise
                // getUriForFile throws IllegalArgumentException.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 相机只能写入 content:// Uri，由 FileProvider 提供
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(cxt, cxt.getPackageName() + ".fileprovider", cameraFile));
                // The write grant lets the camera app write the photo to that Uri.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            try {
                // When no app can handle the intent, the request ends as FAIL.
                startActivityForResult(intent, REQ_PICTURE);
            } catch (ActivityNotFoundException e) {
                deliver(FAIL, null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQ_PICTURE) {
                return;
            }
            if (resultCode != Activity.RESULT_OK) {
                // 用户取消
                finish();
                return;
            }
            String path = null;
            if (type == TYPE_CAMERA) {
                // For the camera, the returned Intent is ignored; the photo counts only if the
                // prepared file exists and is non-empty, since length() is 0 for a missing file.
                if (cameraFile != null && cameraFile.length() > 0) {
                    path = cameraFile.getAbsolutePath();
                }
            } else if (data != null && data.getData() != null) {
                path = toFile(data.getData());
            }
            deliver(path == null ? FAIL : OK, path);
        }

        /**
         * 把相册返回的 Uri 内容复制到缓存文件
         */
        private String toFile(Uri uri) {
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            try {
                InputStream in = getContext().getContentResolver().openInputStream(uri);
                if (in == null) {
                    return null;
                }
                File file = new File(getContext().getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
                return FileIOUtils.writeFileFromIS(file, in) ? file.getAbsolutePath() : null;
            } catch (Exception e) {
                return null;
            }
        }

        private void deliver(int result, String path) {
            // The callback is read first because finish() clears the field; it then runs while the
            // removal is only scheduled.
            GetPictureCallback cb = callback;
            finish();
            cb.callBack(type, result, path);
        }

        private void finish() {
            callback = null;
            // When the fragment is already detached there is no manager and nothing to remove.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
