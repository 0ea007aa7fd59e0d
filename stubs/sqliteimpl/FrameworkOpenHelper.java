// Stand-in for the support SQLite helper: opens the database through the framework's SQLiteOpenHelper, in the no-backup folder when asked.
package sqliteimpl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import sqlite.Callback;
import sqlite.OpenHelper;

public class FrameworkOpenHelper implements OpenHelper {
    private final SQLiteOpenHelper delegate;

    /**
     * The stub ignores allowDataLossOnRecovery, whereas the AndroidX helper uses it to delete and
     * recreate a database that it cannot open.
     */
    public FrameworkOpenHelper(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        String path = useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
        delegate = new SQLiteOpenHelper(context, path, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }
        };
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }
}
