/*
 * An immutable wrapper for one piece of text; of is a plain factory, and toString returns the text
 * itself.
 */
package app.consent;

/** One text segment. */
public final class Segment {
    public final String text;

    public Segment(String text) {
        this.text = text;
    }

    public static Segment of(String text) {
        return new Segment(text);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
