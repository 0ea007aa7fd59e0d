// Stand-in for AndroidX webkit's feature table: whether the WebView supports web message listeners.
package webinternal;

public final class WebFeatures {
    public static final Feature webMessageListener = new Feature();

    public static class Feature {
        public boolean supported = true;

        public boolean isSupported() {
            return supported;
        }
    }
}
