// Stand-in for AndroidX webkit's WebView provider factory: adapts a WebView to remove a web message listener.
package webinternal;

import android.webkit.WebView;

public final class ProviderFactoryHolder {
    public static final Factory factory = new Factory();

    public static class Factory {
        public WebViewAdapter createWebView(WebView webView) {
            return new WebViewAdapter(webView);
        }
    }

    public static class WebViewAdapter {
        public final WebView webView;

        public WebViewAdapter(WebView webView) {
            this.webView = webView;
        }

        public void removeWebMessageListener(String jsObjectName) {
            webView.removeJavascriptInterface(jsObjectName);
        }
    }
}
