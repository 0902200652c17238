package app.consent;

import java.util.Locale;

/**
 * String forms of values for HTTP headers.
 */
public final class StringSupport {
    private StringSupport() {
    }

    /** The locale as an IETF language tag ("en-US"), as Accept-Language wants it. */
    public static String localeTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
