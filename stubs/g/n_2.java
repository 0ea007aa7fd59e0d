// Stand-in for AppCompatActivity: an Activity with a hideable action bar, a fragment manager and saved-state providers.
package g;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.K_2;
import androidx.lifecycle.v_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class n_2 extends Activity {
    /** The activity's lifecycle, handed to pager adapters. */
    public final v_2 b = new v_2();
    /** Saved-state registry controller; {@code f.b} is the registry. */
    public final StateController f = new StateController();
    /** Fragment host; {@code v.p()} is the fragment manager. */
    public final FragmentHost v = new FragmentHost(this);
    private final ArrayList<m_2> contextListeners = new ArrayList<>();
    private final SupportActionBar supportActionBar = new SupportActionBar(this);

    /** Adds a listener that runs when the activity is created, before its own onCreate work. */
    public final void i(m_2 listener) {
        contextListeners.add(listener);
    }

    /** Never null: when the theme gives no action bar, hiding does nothing. */
    public SupportActionBar o() {
        return supportActionBar;
    }

    public SupportActionBar getSupportActionBar() {
        return supportActionBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (m_2 listener : contextListeners) {
            listener.a(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, l_2> entry : f.b.providers.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().a());
        }
    }

    /** The action bar as the support library shows it; {@code c()} and {@code hide()} hide it. */
    public static final class SupportActionBar {
        private final Activity activity;

        SupportActionBar(Activity activity) {
            this.activity = activity;
        }

        public void c() {
            hide();
        }

        public void hide() {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
    }

    public static final class StateController {
        public final StateRegistry b = new StateRegistry();
    }

    public static final class StateRegistry {
        final Map<String, l_2> providers = new LinkedHashMap<>();

        /** Registers the provider whose bundle is saved under key. */
        public void c(String key, l_2 provider) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }

    public static final class FragmentHost {
        private final Activity activity;
        private K_2 manager;

        FragmentHost(Activity activity) {
            this.activity = activity;
        }

        public K_2 p() {
            if (manager == null) {
                manager = new K_2(activity);
            }
            return manager;
        }
    }
}
