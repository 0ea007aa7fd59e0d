// Stand-in for the Mobile Ads AdRequest of an app-open load: no options.
package adcore;

public class AdRequest {
}
