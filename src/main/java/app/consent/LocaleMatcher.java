package app.consent;

import java.util.Locale;

/** Whether two locales share a language (the country may differ). */
public abstract class LocaleMatcher {
    public static boolean matches(Locale candidate, Locale wanted) {
        return candidate != null && wanted != null && candidate.getLanguage().equals(wanted.getLanguage());
    }
}
