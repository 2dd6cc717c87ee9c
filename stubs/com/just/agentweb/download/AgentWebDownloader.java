// Stand-in for AgentWeb's AgentWebDownloader (agentweb-download isn't served here): only its Extra type is used.
package com.just.agentweb.download;

public interface AgentWebDownloader {

    // 下载的附加信息（应用只用作参数类型）
    class Extra {
    }
}
