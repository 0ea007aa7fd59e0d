// Stand-in for AppCompatActivity's context-available listener: runs when the activity is created.
package g;

import android.content.Context;

public final class m_2 {
    public m_2(n_2 activity) {
    }

    /** The stand-in has no compat delegate to install, so nothing is done with the context. */
    public void a(Context context) {
    }
}
