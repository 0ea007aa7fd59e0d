// Stand-in for androidx Fragment: attached by K_2, which calls onAttach, y (onCreate) and z (onCreateView).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends t_2 {
    Activity host;
    View view;
    ViewGroup container;

    public void onAttach(Context context) {
    }

    /** onCreate. */
    public void y(Bundle savedInstanceState) {
    }

    /** onCreateView; no view by default. */
    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The host activity; throws when not attached. */
    public final Activity L() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The host context; throws when not attached. */
    public final Context M() {
        return L();
    }

    public void startActivity(Intent intent) {
        L().startActivity(intent);
    }

    public final void Q(Intent intent) {
        L().startActivity(intent);
    }
}
