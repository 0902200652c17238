package app.consent;

/** String search helpers. */
public abstract class StringSearch {

    /** Whether length chars of other from otherOffset equal those of text from textOffset. */
    public static boolean regionMatches(String other, String text, int otherOffset, int textOffset, int length) {
        return text.regionMatches(textOffset, other, otherOffset, length);
    }

    public static int indexOf(CharSequence text, CharSequence part, int from) {
        return text.toString().indexOf(part.toString(), from);
    }
}
