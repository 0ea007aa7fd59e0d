// Stand-in for the measurement network response callback.
package network;

import java.util.Map;

public interface NetworkResponseListener {
    void onResponse(String source, int status, Throwable error, byte[] body, Map headers);
}
