package app.consent;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The version code of the APK file the app runs from (read from the file itself), or, when the
 * file can't be read, the installed package's.
 */
public final class ApkVersion {
    private ApkVersion() {
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        Application application = ApplicationHolder.get();
        PackageManager manager = application.getPackageManager();
        String sourceDir = application.getApplicationInfo().sourceDir;
        PackageInfo archive = sourceDir == null ? null : manager.getPackageArchiveInfo(sourceDir, 0);
        if (archive != null) {
            return archive.versionCode;
        }
        try {
            return manager.getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
