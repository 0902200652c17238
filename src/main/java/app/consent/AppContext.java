package app.consent;

import android.app.Application;
import android.content.Context;

/** The other names under which callers read the running Application. */
public final class AppContext extends ApplicationHolder {
    public static Application getApplication() {
        return get();
    }

    public static Application current() {
        return get();
    }

    public static Context getContext() {
        return get();
    }
}
