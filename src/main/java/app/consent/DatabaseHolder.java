package app.consent;

import android.database.sqlite.SQLiteOpenHelper;

/** Holds an app database; the connection is opened on first use and hands out a handle per acquire(). */
public final class DatabaseHolder {
    public final SQLiteOpenHelper helper;
    public final ValueHolder<Connection> connection;

    public DatabaseHolder(SQLiteOpenHelper helper) {
        this.helper = helper;
        this.connection = new SyncLazy<>(LazyMode.SYNCHRONIZED, (LazyDelegate<Connection>) () -> new Connection(helper));
    }

    /** The open connection of a DatabaseHolder. */
    public static final class Connection {
        private final SQLiteOpenHelper helper;

        Connection(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public DatabaseHandle acquire() {
            return new DatabaseHandle(helper.getWritableDatabase());
        }
    }
}
