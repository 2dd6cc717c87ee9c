// Stand-in for AgentWeb's IAgentWebSettings (AgentWeb's AAR isn't served here): applies settings to the WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);
}
