/*
 * Supplies one provider object per process, cached in the static field Z1_2.a so every
 * ContextProvider instance returns the same one. The constructor keeps only the application
 * context of what it is given. On the first get(), the build type and tags decide the cached
 * value: the result of P_2.b(context) or FallbackProvider.INSTANCE. Double-checked locking on
 * Z1_2.class means the first caller builds the value and later callers return it.
 */
package app.measurement;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.a2_2;

import flags.FlagHolder;
import providers.FallbackProvider;
import providers.Provider;
import util.Checks;

public final class ContextProvider implements providers.CompletionListener {

    public Context appContext;

    public  ContextProvider(Context context) {
        Checks.checkNotNull(context);
        // The application context, not the one passed in, is kept; both are null-checked, so a
        // null argument or a missing application context fails here rather than in get().
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }

    @Override
    public final Object get() {
        Context context = appContext;
        Provider provider = Z1_2.a;
        if (provider == null) {
            synchronized (Z1_2.class) {
                provider = Z1_2.a;
                // The second read under the lock stops a thread that waited on the lock from
                // replacing the value another thread has just cached.
                if (provider == null) {
                    String buildType = Build.TYPE;
                    String buildTags =Build.TAGS;
                    FlagHolder flagHolder = a2_2.a;
                    // Only debuggable builds signed with dev or test keys get the real provider.
                    if (("eng".equals(buildType) || "userdebug".equals(buildType)) && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"))) {
                        // When T1_2.a() holds and the context is not already device-protected,
                        // P_2.b receives a device-protected storage context instead.
                        if (T1_2.a() && !context.isDeviceProtectedStorage()) {
                            context = context.createDeviceProtectedStorageContext();
                        }

                        Z1_2.a =provider = com.google.android.gms.internal.measurement.P_2.b(context);
                        return provider;
                    }

                    // Every other build caches the fallback, for example a "user" build with
                    // "release-keys", or an "eng" build whose tags contain neither key marker.
                    Z1_2.a =provider = FallbackProvider.INSTANCE;
                }
            }
        }

        return provider;
    }

    /**
     * This constructor leaves appContext null.
     */
    public ContextProvider() {}

}
