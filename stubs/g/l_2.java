// Stand-in for AppCompatActivity's saved-state provider: saves the compat delegate's state (none here) as a bundle.
package g;

import android.os.Bundle;

public final class l_2 {
    public l_2(n_2 activity) {
    }

    /** The bundle saved under "androidx:appcompat"; the stand-in delegate keeps no state. */
    public Bundle a() {
        return new Bundle();
    }
}
