package app.consent;

/** Number parsing. */
public abstract class ParseHelpers {

    /** The int the text holds, or null. */
    public static Integer parseNumber(String text) {
        return NumberParser.parseNumber(text);
    }
}
