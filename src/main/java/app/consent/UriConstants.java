package app.consent;

import android.net.Uri;

/** Uris the image pipeline uses. */
public final class UriConstants {
    /** The uri of a request without one. */
    public static final Uri DEFAULT_URI = Uri.EMPTY;

    private UriConstants() {
    }
}
