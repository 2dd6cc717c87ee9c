// Stand-in for AgentWeb's download.DownloadListenerAdapter (agentweb-download isn't served here).
package com.just.agentweb.download;

public class DownloadListenerAdapter implements DownloadListener, DownloadingListener {

    @Override
    public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength,
                           AgentWebDownloader.Extra extra) {
        return false;
    }
}
