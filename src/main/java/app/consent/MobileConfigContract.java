package app.consent;

import android.net.Uri;

/** The mobile-config service's content provider, which takes exposures as a query's projection. */
public final class MobileConfigContract {
    public static final String AUTHORITY = "com.facebook.mobileconfigservice.provider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    private MobileConfigContract() {
    }
}
