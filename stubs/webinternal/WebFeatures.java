// Stand-in for AndroidX webkit's feature table: whether the WebView supports web message listeners.
package webinternal;

public final class WebFeatures {
    public static final Feature webMessageListener = new Feature(true);

    public static class Feature {
        public boolean supported;

        public Feature(boolean supported) {
            this.supported = supported;
        }

        public boolean isSupported() {
            return supported;
        }
    }
}
