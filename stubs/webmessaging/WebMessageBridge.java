// Stand-in for AndroidX webkit's addWebMessageListener: a JavaScript object whose messages reach the listener only from the allowed origins.
package webmessaging;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.Set;

public class WebMessageBridge {
    /** Version of the bridge's JavaScript interface. */
    public static int version = 1;
    public final WebView webView;
    public final Set<String> allowedOriginRules;
    public final MessageListener listener;

    public WebMessageBridge(WebView webView, Set<String> allowedOriginRules, MessageListener listener) {
        this.webView = webView;
        this.allowedOriginRules = allowedOriginRules;
        this.listener = listener;
    }

    public static void addListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, MessageListener listener) {
        webView.addJavascriptInterface(new WebMessageBridge(webView, allowedOriginRules, listener), jsObjectName);
    }

    /** Called by the page's script; the origin is the one of the page shown. */
    @JavascriptInterface
    public void postMessage(String message) {
        Uri page = Uri.parse(String.valueOf(webView.getUrl()));
        String origin = page.getScheme() + "://" + page.getAuthority();
        if (allowedOriginRules.contains("*") || allowedOriginRules.contains(origin)) {
            listener.onPostMessage(webView, message, Uri.parse(origin));
        }
    }
}
