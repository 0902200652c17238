package app.consent;

import android.database.sqlite.SQLiteDatabase;

/** One acquired use of a database connection. */
public final class DatabaseHandle {
    public final SQLiteDatabase database;

    public DatabaseHandle(SQLiteDatabase database) {
        this.database = database;
    }
}
