// Stand-in for the Mobile Ads LoadAdError of an app-open load: code and message.
package adcore;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
