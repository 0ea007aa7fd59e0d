/*
 * Adapts a single target object to several listener interfaces, and each callback casts target to
 * the type it needs. The constructor used decides what target holds: String pairs for toString, a
 * toggle group, or any object with an explicit mode. The callbacks dismiss an in-app message, run
 * a one-argument zipper, forward network responses and event bundles, act on navigation drawer
 * items, and handle uncaught exceptions. Calling a callback on an adapter built for a different
 * target throws ClassCastException. Only mode 9 changes toString.
 */
package app.measurement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;

import com.example.myceilingdesigns.Activites.LanguagesActivity;
import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;
import com.example.myceilingdesigns.MainActivity;
import com.example.myceilingdesigns.R;
import com.google.android.gms.internal.ads.eB;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;

import java.util.Map;
import java.util.concurrent.TimeoutException;

import bridge.EventBridge;
import crash.CrashTask;
import crash.TaskAwaiter;
import display.FiamManager;
import events.BundleListener;
import functions.ZipFunction;
import inapp.DismissType;
import inapp.FiamCallback;
import io.reactivex.internal.functions.ObjectHelper;
import nav.ActivityRef;
import network.NetworkResponseListener;
import operators.ZipOperator;
import work.constraints.ConstraintList;

public final class ListenerAdapter
        implements DismissCallback, io.reactivex.functions.Function, menu.NavigationItemSelectedListener, NetworkResponseListener, BundleListener, functions.ZipFunction {

    public int mode;
    public final Object target;

    /**
     * The second argument is dropped, and mode is still set to 9.
     */
    public ListenerAdapter(ConstraintList cl, int ignoredMode) {
        this(cl);
    }

    public ListenerAdapter(ConstraintList cl) {
        this.mode = 9;
        // Stores the entries as a String array of names and values, which toString reads as
        // alternating pairs.
        target = cl.namesAndValues.toArray( new String[cl.namesAndValues.size()]);
    }
    public ListenerAdapter(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.mode = 1;
        target = materialButtonToggleGroup;
    }

    public ListenerAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void dismiss() {
        FiamManager fiamManager = ((display.FiamContext)target).manager;
        // The callback hears of an AUTO dismissal only when a message is showing and a callback is
        // set, and that callback must be a DismissHandler.
        if (fiamManager.message != null) {
            FiamCallback fiamCallback = fiamManager.callback;
            if (fiamCallback != null) {
                DismissType dismissType = DismissType.AUTO;
                handlers.DismissHandler d=   (handlers.DismissHandler) fiamCallback;
              d.onDismiss(dismissType);
            }
        }
        FiamManager fiamManager1 = ((display.FiamContext)target).manager;
        Activity activity = ((display.FiamContext)target).activity;
        fiamManager1.getClass();
        eB.n("Dismissing fiam");
        // Clearing the message and the callback after detaching means a second dismiss() finds no
        // message and sends no further notification.
        fiamManager1.detach(activity);
        fiamManager1.message = null;
        fiamManager1.callback = null;
    }
    @Override
    public final Object apply(Object obj) {
        // The single value is wrapped in a one-element array for the zipper, and a null result
        // throws NullPointerException with the given message.
        Object apply = ((ZipFunction) ((ZipOperator) target).zipper).apply(new Object[]{obj});
        ObjectHelper.requireNonNull(apply, "The zipper returned a null value");
        return apply;
    }

    @Override
    public final void onResponse(String source, int i, Throwable th, byte[] bArr, Map map) {
        ((AppMeasurementImpl) target).handleResponse(source, i, th, bArr, map);
    }

    @Override
    public final void onResult(int i, Bundle bundle) {
        // Only result code 2 is forwarded. If the bundle has no "events" key, getString returns
        // null and null is passed on.
        if (i == 2) {
            ((EventBridge) target).handleEvents(bundle.getString("events"));
        }
    }

    public final String toString() {
        switch (this.mode) {
            case 9:
                // Pairs up consecutive entries as "name: value" lines.
                StringBuilder sb = new StringBuilder();

                // There are length/2 pairs, so a trailing odd entry is never printed; for example,
                // ["a","1","b","2","c"] gives "a: 1\nb: 2\n". Because i*2+1 stays below 2*m, which
                // is at most length, the bounds checks always pick the array element.
                int m=(((String[]) target).length / 2);
                for (int i = 0; i < m; i++) {
                    sb.append((i * 2 >= 0 && i * 2 < ((String[]) target).length) ? (((String[]) target)[i * 2]) : null);                    sb.append(": ");
                    sb.append((i * 2 + 1 >= 0 && i * 2 + 1 < ((String[]) target).length) ?(  ((String[]) target)[i * 2 + 1]) : null);                    sb.append("\n");
                }
               return sb.toString();
            default:
                // Every other mode falls back to Object.toString.
                return super.toString();
        }
    }


    @Override
    public final void onMenuModeChange(menu.MenuBuilder menuBuilder) {
    }

    @Override
    public final boolean onNavigationItemSelected(menu.MenuBuilder menuBuilder, MenuItem menuItem) {

        boolean z = false;
            // Returns false only when the navigation view has no activity reference. In all other
            // cases it closes the drawer, acts on the item, and returns true, and that reference
            // must be a MainActivity.
            ActivityRef activityReferenceVar = ((NavigationView) target).l;

        if (activityReferenceVar != null) {
            MainActivity mainActivity =  (MainActivity) activityReferenceVar;
            mainActivity.drawerLayout.b(Gravity.START);
            int id = menuItem.getItemId();
            if (id == R.id.nav_home) {
                // For the home item, home_container and homeFragment are passed to a new
                // transaction on mainActivity.v.p(), which d(false) then finishes, and the title
                // is set to "Home".
                androidx.fragment.app.K_2 fragmentManager = mainActivity.v.p();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.f(R.id.home_container, mainActivity.homeFragment, null, 2);
                transaction.d(false);
                mainActivity.titleView.setText("Home");
            }
            else if (id == R.id.nav_rate) {
                try {
                    // The store URI is tried first. If starting it throws, the web store page is
                    // tried, and if that also throws, a toast is shown.
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.host.getPackageName())));
                }catch (Exception e){

                    Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +mainActivity.host.getPackageName()));

                    try {
                        mainActivity.startActivity(app);
                    }catch (Exception e1){
                        mainActivity.showToast("No app found to open play store");
                    }

                }

            }
           else if (id == R.id.nav_share) {
                // Turned off before the share chooser opens and not turned back on in this method.
                AppOpenASManager.enabled = false;
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    shareIntent.setType("text/plain");
                    // The shared text is the share_app_text string, a blank line, and then the
                    // store link built from the host's package name.
                    String shareMessage = mainActivity.getResources().getString(R.string.share_app_text) + "\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" +mainActivity.host.getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    try {
                        mainActivity.startActivity(Intent.createChooser(shareIntent, "choose one"));
                    }catch (Exception e){
                        mainActivity.showToast("No app found to start share process");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (id == R.id.nav_language) {
                Intent i= new Intent(mainActivity, LanguagesActivity.class);
                i.putExtra("fromSplash",false);
               mainActivity.startActivity(i);
            }
            else if (id == R.id.nav_more_apps) {
                try {
                   mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Labs")));
                }catch (Exception e){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Labs"));
                    // Unlike the rate item, this fallback checks resolveActivity before starting,
                    // so a missing handler produces a toast instead of an exception.
                    if (intent.resolveActivity( mainActivity.getPackageManager()) != null) {
                        mainActivity.startActivity(intent);
                    }
                    else {
                        mainActivity.showToast("No app found to open play store");
                    }
                }

            } else if (id == R.id.settings) {

                popup.RemoveAdsPopup.show( mainActivity);
            }
            else if (id == R.id.nav_privacy) {
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse( "https://sites.google.com/view/examplelabs/home")));
            }
            else {
                // Any id not matched above throws, so every drawer menu item needs its own branch.
                throw new IllegalStateException("Unexpected value: " + menuItem.getItemId());
            }
            z = true;
        }
        return z;
    }

    public final void handleUncaught(ie singleUncaughtInfo, Thread thread, Throwable th) {
        crash.CrashHandler crashHandler = (crash.CrashHandler) target;

        // Holding the crash handler's lock makes concurrent uncaught exceptions run one at a time,
        // each waiting for its own CrashTask.
        synchronized (crashHandler) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }


            // The CrashTask gets the wall-clock time of the crash, the throwable, the thread and
            // the info object, and runs on the handler's worker.
            Task task = crashHandler.worker.submit(new CrashTask(crashHandler, System.currentTimeMillis(), th, thread, singleUncaughtInfo));

            try {
                // A timeout is logged separately from other failures. Neither is rethrown, so this
                // method always returns normally once waiting ends.
                TaskAwaiter.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }
}
