// Stand-in for AndroidX webkit's WebMessageListener: receives a page's message and its origin.
package webmessaging;

import android.net.Uri;
import android.webkit.WebView;

public interface MessageListener {
    void onPostMessage(WebView view, String message, Uri sourceOrigin);
}
