// Stand-in for AppLovin's internal ad view controller type.
package com.applovin.impl.adview;

public class a_2 {
}
