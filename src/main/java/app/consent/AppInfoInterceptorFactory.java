package app.consent;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes the interceptor that names the calling app on each request: app name, package, version
 * name and code, and the debug facts of the client.
 */
public final class AppInfoInterceptorFactory {
    private AppInfoInterceptorFactory() {
    }

    @SuppressWarnings("deprecation")
    public static Interceptor create(Context context, PackageInfo packageInfo, String appName, ComposerDebugInfo debugInfo) {
        Map<String, String> headers = new LinkedHashMap<>();
        String packageName = packageInfo != null && packageInfo.packageName != null
                ? packageInfo.packageName : context.getPackageName();
        headers.put("X-OC-App-Name", appName != null && !appName.isEmpty() ? appName : packageName);
        headers.put("X-OC-App-Package", packageName);
        if (packageInfo != null) {
            if (packageInfo.versionName != null) {
                headers.put("X-OC-App-Version", packageInfo.versionName);
            }
            headers.put("X-OC-App-Version-Code", String.valueOf(packageInfo.versionCode));
        }
        if (debugInfo != null) {
            headers.putAll(debugInfo.debugHeaders());
        }
        return new HeadersInterceptor(headers);
    }
}
