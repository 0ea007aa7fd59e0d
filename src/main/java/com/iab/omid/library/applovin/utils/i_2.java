/*
 * Adds or removes a named JavaScript message listener on a WebView. Adding goes straight to
 * WebMessageBridge, while removing first checks for listener support.
 */
package com.iab.omid.library.applovin.utils;

import webinternal.ProviderFactoryHolder;
import webinternal.WebFeatures;

import android.webkit.WebView;

import java.util.Set;

import webmessaging.MessageListener;
import webmessaging.WebMessageBridge;

public class i_2 {
    public void a(WebView webView, String jsObjectName, Set<String> allowedOriginRules, MessageListener listener) {
        WebMessageBridge.addListener(webView, jsObjectName, allowedOriginRules, listener);
    }

    public void a(WebView webView, String jsObjectName) {
        // Reads the bridge's static state before the feature check.
        int version = WebMessageBridge.version;
        // Without web message listener support, the call throws UnsupportedOperationException and
        // nothing is removed.
        if (!WebFeatures.webMessageListener.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        // Removal goes through a provider-created wrapper of the WebView and is keyed by the
        // JavaScript object name.
        ProviderFactoryHolder.factory.createWebView(webView).removeWebMessageListener(jsObjectName);
    }
}
