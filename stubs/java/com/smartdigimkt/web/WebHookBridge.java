package com.smartdigimkt.web;

import android.webkit.WebView;

/** Stand-in for the ad SDK's web-hook bridge: no ad page is served, so nothing is injected. */
public class WebHookBridge {
    public void inject(WebView webView, String arg, String initialUrl) {
    }
}
