// Stand-in for the phenotype flag-override provider: bound to the context whose overrides it reads.
package providers;

import android.content.Context;

public class Provider {
    public final Context context;

    public Provider(Context context) {
        this.context = context;
    }
}
