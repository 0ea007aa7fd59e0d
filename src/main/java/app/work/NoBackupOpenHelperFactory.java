/*
 * Creates open helpers for a named database from a configuration. The context is fixed at
 * construction and reused for every helper. Each helper is a FrameworkOpenHelper built from the
 * configuration's name and callback, and a null or empty name is rejected with
 * IllegalArgumentException.
 */
package app.work;

import android.content.Context;

import base.ContinuationBase;
import sqlite.Callback;
import sqlite.Configuration;
import sqlite.OpenHelper;
import sqlite.SupportOpenHelperFactory;
import sqliteimpl.FrameworkOpenHelper;

public final class NoBackupOpenHelperFactory implements SupportOpenHelperFactory {
    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final OpenHelper create(Configuration configuration) {
        Context context = this.context;
        ContinuationBase.checkParameter(context, "$context");
        Callback callback = configuration.callback;
        ContinuationBase.checkParameter(callback, "callback");
        String name = configuration.name;
        // Both null and zero-length names throw here, before any helper is created.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new FrameworkOpenHelper(context, name, callback, true, true);
    }
}
