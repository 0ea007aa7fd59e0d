// Stand-in for the Mobile Ads AdRequest of an app-open load.
package adcore;

public class AdRequest {
}
