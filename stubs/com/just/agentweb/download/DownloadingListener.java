// Stand-in for AgentWeb's download.DownloadingListener (agentweb-download isn't served here):
// the app only passes it along; no progress is reported.
package com.just.agentweb.download;

public interface DownloadingListener {
}
