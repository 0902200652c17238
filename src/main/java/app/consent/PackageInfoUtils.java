/*
 * Looks up this app's own package info and logs at debug level when the platform's version code
 * differs from the one ApkVersion reports. The looked-up info is returned in either case.
 */
package app.consent;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

public abstract class PackageInfoUtils {
   public static final PackageInfo getPackageInfo() {
      PackageManager manager = (PackageManager)ResourceIds.get(Flags.PACKAGE_MANAGER);
      String packageName = AppContext.getApplication().getPackageName();

      try {
         PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
         int apkVersionCode = ApkVersion.getVersionCode();
         int versionCode = packageInfo.versionCode;
         if (versionCode != apkVersionCode) {
            // Formatting with Locale.US keeps the numbers in ASCII digits whatever the device
            // locale.
            AppLog.debug(
               "AndroidModule",
               String.format(
                  Locale.US,
                  "Android PackageManager returned version code: %d, apk version code is: %d",
                  versionCode,
                  apkVersionCode
               )
            );
         }

         return packageInfo;
      } catch (PackageManager.NameNotFoundException e) {
         // A missing package is rethrown unchecked, so callers never handle a checked exception.
         throw ObjectFactories.wrapRuntime(e);
      }
   }
}
