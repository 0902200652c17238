package app.consent;

import android.view.inputmethod.InputConnection;

/** A session connection over a platform InputConnection (null once closed). */
public final class SessionConnectionImpl implements SessionConnection {
    public InputConnection connection;

    public SessionConnectionImpl(InputConnection connection) {
        this.connection = connection;
    }
}
