package app.consent;

import android.os.Build;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Facts about the OS build that the API clients send.
 */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static final String versionIncremental = Build.VERSION.INCREMENTAL == null ? "" : Build.VERSION.INCREMENTAL;

    /** The build headers of every API request: the OS build's incremental version and type. */
    public static final Map<String, String> defaultHeaders;

    static {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-Build-Version-Incremental", versionIncremental);
        headers.put("X-Build-Type", Build.TYPE == null ? "user" : Build.TYPE);
        defaultHeaders = Collections.unmodifiableMap(headers);
    }
}
