/*
 * Reads the versionName of the running package from the package manager. It returns an empty
 * string when that name is null or the lookup throws NameNotFoundException, so callers never get
 * null.
 */
package app.consent;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * The app's version name.
 */
public final class AppVersionInfo {
    private AppVersionInfo() {
    }

    public static String get() {
        Application application = ApplicationHolder.get();
        try {
            String name = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
