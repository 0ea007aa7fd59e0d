// Stand-in for an AppLovin SDK internal: a value restored from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public class o2_2 {
    public o2_2(Bundle bundle) {
    }

    public interface a_2 {
        o2_2 a(Bundle bundle);
    }
}
