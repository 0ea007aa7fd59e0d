// Stand-in for Glide's ApplicationVersionSignature: the per-package version keys.
package I1;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    /** Package name to version key. */
    public static final ConcurrentHashMap a = new ConcurrentHashMap();

    private b_2() {
    }
}
