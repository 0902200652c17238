package app.consent;

import android.app.Application;
import android.os.Bundle;

import java.util.regex.Pattern;

/**
 * The version-control and build facts that the app's manifest meta-data carries.
 */
public final class BuildMetadata {
    /** A build time: milliseconds since the epoch and a one-character suffix. */
    public static final Pattern buildTimePattern = Pattern.compile("^[0-9]+[A-Za-z]$");

    public final Application application;
    public final AppInfoReader reader;
    public final String packageName;

    public BuildMetadata(Application application, AppInfoReader reader) {
        this.application = application;
        this.reader = reader;
        this.packageName = application.getPackageName();
    }

    /** The meta-data value under key in the package's manifest, as a string, or null. */
    public static String readMetaData(BuildMetadata metadata, String key, String packageName) {
        Bundle bundle = metadata.reader.metaData(packageName);
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
