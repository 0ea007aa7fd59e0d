// Stand-in for FileProvider's path strategy: the named roots a provider may hand out files under.
package provider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class PathRoots {
    public final String authority;
    /** Root name (the URI's first segment) to its canonical folder. */
    public final Map<String, File> roots = new HashMap<>();

    public PathRoots(String authority) {
        this.authority = authority;
    }

    /** Whether path lies inside the folder root. */
    public static boolean isUnderRoot(String path, String root) {
        String folder = root.endsWith("/") ? root : root + "/";
        return path.startsWith(folder);
    }
}
