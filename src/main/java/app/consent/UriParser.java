package app.consent;

import android.net.Uri;

/** Parses uri text; null text gives null. */
public final class UriParser {
    private UriParser() {
    }

    public static Uri parse(String text) {
        return text == null ? null : Uri.parse(text);
    }
}
