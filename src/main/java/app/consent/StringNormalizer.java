package app.consent;

/**
 * Reads a system property as a trimmed string, empty when unset (see SystemProps).
 */
public final class StringNormalizer {
    private StringNormalizer() {
    }

    public static String normalize(String key) {
        return SystemProps.get(key).trim();
    }
}
