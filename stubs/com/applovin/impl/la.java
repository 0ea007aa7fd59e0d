// Stand-in for an AppLovin internal listener type.
package com.applovin.impl;

public class la {
}
