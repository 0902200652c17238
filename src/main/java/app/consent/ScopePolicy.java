package app.consent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Which packages a trusted scope may launch into: the calling app itself, preinstalled (system)
 * apps, and apps signed with the caller's certificate.
 */
public final class ScopePolicy {
    public static final ScopePolicy SAME_APP_OR_SYSTEM_OR_SAME_SIGNATURE = new ScopePolicy();

    public boolean isTrusted(Context context, String packageName) {
        if (packageName == null) {
            return false;
        }
        if (packageName.equals(context.getPackageName())) {
            return true;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return packageManager.checkSignatures(packageName, context.getPackageName()) == PackageManager.SIGNATURE_MATCH;
    }
}
