// Stand-in for the support SQLite callback: schema version, create and upgrade.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public abstract class Callback {
    public final int version;

    public Callback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
