package app.consent;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Locale;

/**
 * What the User-Agent tells about the app (graph binding 65): its context, name, package info and
 * the current locale (read anew on each get).
 */
public final class AppUserAgentInfo {
    public final Context context;
    public final String appName;
    public final PackageInfo packageInfo;
    public final ThreadLocalRef<Locale> localeProvider;

    public AppUserAgentInfo() {
        this.context = ApplicationHolder.get();
        this.appName = (String) ResourceIds.get(Flags.APP_NAME);
        this.packageInfo = (PackageInfo) ResourceIds.get(Flags.PACKAGE_INFO);
        this.localeProvider = () -> (Locale) ResourceIds.get(Flags.LOCALE);
    }
}
