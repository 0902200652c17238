package app.consent;

/** Strict boolean text: "true" or "false" (as written), anything else is no boolean (null). */
public abstract class BooleanParser {
    public static Boolean parseBoolean(String text) {
        if ("true".equals(text)) {
            return Boolean.TRUE;
        }
        if ("false".equals(text)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
