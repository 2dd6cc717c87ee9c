// Stand-in for AgentWeb's download.DefaultDownloadImpl (agentweb-download isn't served here): the WebView's
// download listener; asks the permission interceptor, then hands the download to the app's listener.
package com.just.agentweb.download;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;

import com.just.agentweb.PermissionInterceptor;

public class DefaultDownloadImpl implements android.webkit.DownloadListener {

    private final DownloadListener downloadListener;
    private final PermissionInterceptor permissionInterceptor;

    private DefaultDownloadImpl(DownloadListener downloadListener, PermissionInterceptor permissionInterceptor) {
        this.downloadListener = downloadListener;
        this.permissionInterceptor = permissionInterceptor;
    }

    /**
     * The activity, WebView and downloading listener go unused and nothing is downloaded here;
     * AgentWeb downloads the file itself unless the app's listener takes it.
     */
    public static DefaultDownloadImpl create(Activity activity, WebView webView, DownloadListener downloadListener,
                                             DownloadingListener downloadingListener,
                                             PermissionInterceptor permissionInterceptor) {
        return new DefaultDownloadImpl(downloadListener, permissionInterceptor);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (permissionInterceptor != null && permissionInterceptor.intercept(url,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "download")) {
            return;
        }
        // 应用的监听器自行处理下载（保存图片）
        if (downloadListener != null) {
            downloadListener.onStart(url, userAgent, contentDisposition, mimetype, contentLength, new AgentWebDownloader.Extra());
        }
    }
}
