// Stand-in for AgentWeb's PermissionInterceptor (AgentWeb's AAR isn't served here): true = the app blocks the action.
package com.just.agentweb;

public interface PermissionInterceptor {

    boolean intercept(String url, String[] permissions, String action);
}
