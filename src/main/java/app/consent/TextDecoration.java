/*
 * Wraps an int mask as a value type: equality and hash use only the mask, so new TextDecoration(1)
 * equals Underline.
 */
package app.consent;

/** A line through or under text. */
public final class TextDecoration {
    public static final TextDecoration None = new TextDecoration(0);
    public static final TextDecoration Underline = new TextDecoration(1);
    public static final TextDecoration LineThrough = new TextDecoration(2);

    /**
     * Not checked: the constructor accepts any int, including values other than the three
     * constants.
     */
    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
