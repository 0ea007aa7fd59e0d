// Stand-in for an AppLovin SDK internal: a one-argument function.
package com.applovin.impl;

public interface r4_2 {
    Object a_8(Object value);
}
