// Stand-in for an AppLovin SDK internal: restores an o2_2 from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public final class xq {
    public static o2_2 b(Bundle bundle) {
        return new o2_2(bundle);
    }
}
