package app.consent;

/** Decimal number parsing. */
public abstract class NumberParser {

    /** The int the text holds; throws NumberFormatException when it holds none. */
    public static int parseInt(String text) {
        return Integer.parseInt(text);
    }

    /** The int the text holds, or null. */
    public static Integer parseNumber(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The long the text holds, or null. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
