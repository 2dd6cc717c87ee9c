// Stand-in for AgentWeb's download.DownloadListener (agentweb-download isn't served here):
// onStart returns true when the app handles the download itself.
package com.just.agentweb.download;

public interface DownloadListener {

    boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength,
                    AgentWebDownloader.Extra extra);
}
