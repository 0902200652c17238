package app.consent;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the manifest meta-data of an installed package.
 */
public final class AppInfoReader {
    public final Application application;

    public AppInfoReader(Application application) {
        this.application = application;
    }

    /** The package's meta-data, or null when it has none or is not installed. */
    public Bundle metaData(String packageName) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
