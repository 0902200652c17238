/*
 * SQLite helper at schema version 1. On first open it creates one log table with an autoincrement
 * id, a required event name, an optional message and a time column.
 */
package app.consent;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's log database: the HorizonPlatformLogs table, where failed platform-provider requests
 * are written (AbstractBaseQplLogger.markerFail).
 */
public final class PlatformLogDatabase extends SQLiteOpenHelper {
    public static final String NAME = "horizon_platform_logs.db";

    public PlatformLogDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The time column defaults to the current Unix time in milliseconds, SQLite's seconds
        // value times 1000, so inserts may omit it.
        db.execSQL("CREATE TABLE IF NOT EXISTS HorizonPlatformLogs ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "event_name TEXT NOT NULL, "
                + "event_message TEXT, "
                + "time INTEGER NOT NULL DEFAULT (strftime('%s','now') * 1000))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all its rows before recreating it, so an upgrade
        // discards stored logs.
        db.execSQL("DROP TABLE IF EXISTS HorizonPlatformLogs");
        onCreate(db);
    }
}
