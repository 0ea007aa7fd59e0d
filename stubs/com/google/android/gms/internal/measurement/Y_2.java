// Stand-in for the measurement result callback: receives a result bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface Y_2 {
    void a(Bundle result);
}
