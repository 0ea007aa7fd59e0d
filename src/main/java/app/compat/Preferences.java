/*
 * Reads and writes typed values in one private SharedPreferences file. Every call reopens the file
 * through open, which also overwrites the cached context and handle fields. Writes use commit, so
 * each value is on disk before the put returns.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences helper. Every key the app reads or writes lives in the one file named by name.
 */
public class Preferences {
    public String name = "ceiling_designs_prefs";
    public int mode = Context.MODE_PRIVATE;
    public Context context;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    private SharedPreferences open(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(name, mode);
        return sharedPreferences;
    }

    private SharedPreferences.Editor edit(Context context) {
        editor = open(context).edit();
        return editor;
    }

    public boolean getBoolean(Context context, String key, boolean defaultValue) {
        return open(context).getBoolean(key, defaultValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        // commit blocks the calling thread until the write finishes, and its boolean result is
        // dropped.
        edit(context).putBoolean(key, value).commit();
    }

    /**
     * A missing key reads as 0, so an absent key and a stored 0 look the same; getLong does the
     * same with 0L.
     */
    public int getInt(Context context, String key) {
        return open(context).getInt(key, 0);
    }

    public void putInt(Context context, String key, int value) {
        edit(context).putInt(key, value).commit();
    }

    public long getLong(Context context, String key) {
        return open(context).getLong(key, 0L);
    }

    public void putLong(Context context, String key, long value) {
        edit(context).putLong(key, value).commit();
    }
}
