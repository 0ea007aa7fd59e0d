/*
 * Shared base for the screen tests. start builds an activity through Robolectric, runs it to the
 * resumed state and keeps its controller; with builds an intent with one string extra; and file
 * opens the SharedPreferences named by Preferences. idle advances the main looper by whole
 * seconds, and next pops the next activity a screen started. After each test, only MainActivity
 * controllers are destroyed, and the default locale is put back to US because the language screens
 * change it.
 */
package com.example.myceilingdesigns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.compat.Preferences;

/** What the screen tests share: start a screen, idle, read the next screen and the preferences. */
abstract class ScreenCase {
    final Application app = RuntimeEnvironment.getApplication();
    final Preferences prefs = new Preferences();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    Intent with(Class<?> screen, String key, String value) {
        return new Intent(app, screen).putExtra(key, value);
    }

    SharedPreferences file() {
        return app.getSharedPreferences(prefs.name, prefs.mode);
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Class name of the next activity the screen started, or null. */
    static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the
        // following start or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The main screen's timers run until it is destroyed. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() instanceof MainActivity) {
                controller.destroy();
            }
        }
        // Language choices set the process-wide default locale, so US is restored here for the
        // next test.
        Locale.setDefault(Locale.US);
    }
}
