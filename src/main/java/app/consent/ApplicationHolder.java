/*
 * Keeps the running Application in one volatile static field that any thread can read. get throws
 * IllegalStateException until set has stored a non-null value, and again after a set(null).
 */
package app.consent;

import android.app.Application;

/** The running Application, set once by RLTSApplication.onCreate. */
public class ApplicationHolder {
    private static volatile Application application;

    public static void set(Application app) {
        application = app;
    }

    public static Application get() {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("Application not created yet");
        }
        return app;
    }
}
