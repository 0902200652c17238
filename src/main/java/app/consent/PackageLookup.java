package app.consent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageLookup {
    /** A package's data as read with some PackageManager flags. */
    public static final class Found {
        public final PackageInfo info;

        public Found(PackageInfo info) {
            this.info = info;
        }
    }

    /** The packages installed under uid; throws when there are none. */
    public static String[] packagesForUid(Context context, int uid) throws PackageManager.NameNotFoundException {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages == null) {
            throw new PackageManager.NameNotFoundException("No packages for uid " + uid);
        }
        return packages;
    }

    public static Found packageInfo(Context context, String packageName, int flags) throws PackageManager.NameNotFoundException {
        return new Found(context.getPackageManager().getPackageInfo(packageName, flags));
    }

    /** An installed package's data; a missing package throws PackageLookupException. */
    public static PackageInfo lookup(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new PackageLookupException(e);
        }
    }
}
