/*
 * Caches this app's PackageInfo in a static volatile field using double-checked locking, so the
 * package manager is queried only until one lookup succeeds.
 */
package app.consent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class CommonUtils2 {
    public static volatile PackageInfo cachedPackageInfo;
    public static final CommonUtils2 INSTANCE = new CommonUtils2(0);

    public CommonUtils2() {}

    /**
     * A null context falls back to the application context (AppContext). Returns null only when neither
     * context is available or the lookup failed.
     */
    public static final PackageInfo getPackageInfo2(Context context, CommonUtils2 commonUtils2) {
        if (context == null) {
            context = AppContext.getContext();
        }
        if (context == null) {
            LogFacade.INSTANCE.info("CommonUtils", "AppContext not available");
            return null;
        }
        // This fast path takes no lock, and the volatile read sees a fully published value. Once a
        // value is cached it is returned whatever context was passed in.
        PackageInfo packageInfo = cachedPackageInfo;
        if (packageInfo != null) {
            return packageInfo;
        }
        // The lock is the passed instance, so callers only exclude each other when they pass the
        // same object, such as INSTANCE.
        synchronized (commonUtils2) {
            PackageInfo packageInfo2 = cachedPackageInfo;
            PackageInfo packageInfo3 = null;
            if (packageInfo2 == null) {
                try {
                    packageInfo3 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    LogFacade.INSTANCE.error("CommonUtils", "Package name not found", e);
                } catch (Exception e2) {
                    LogFacade.INSTANCE.error("CommonUtils", "Failed to get package info", e2);
                }
                // A failed lookup stores null, so the next call queries the package manager again.
                cachedPackageInfo = packageInfo3;
                packageInfo2 = cachedPackageInfo;
            }
            return packageInfo2;
        }
    }

    public CommonUtils2(int i) {}
}
