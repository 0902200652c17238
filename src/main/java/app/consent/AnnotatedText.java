package app.consent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Text with ranges over it: span styles (tag "", a TextSpanStyle item) and string annotations
 * (a tag such as a link or a custom action, with a String item).
 */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List<TextRange<?>> ranges;

    public AnnotatedText(String text, List ranges) {
        this.text = text;
        this.ranges = ranges != null ? ranges : Collections.emptyList();
    }

    public AnnotatedText(String text) {
        this(text, Collections.emptyList());
    }

    public String getText() {
        return text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    /** The string annotations that overlap [start, end). */
    public List<TextRange<?>> getRanges(int start, int end) {
        List<TextRange<?>> list = new ArrayList<>();
        for (TextRange<?> range : ranges) {
            if (range.item instanceof String && range.intersects(start, end)) {
                list.add(range);
            }
        }
        return list;
    }

    /** The string annotations that overlap [start, end) (the ones at an offset for start == end). */
    public List<TextRange<?>> annotationsInRange(int start, int end) {
        return getRanges(start, end);
    }

    /** The span styles over the text. */
    public List<TextRange<?>> spanStyles() {
        List<TextRange<?>> list = new ArrayList<>();
        for (TextRange<?> range : ranges) {
            if (range.item instanceof TextSpanStyle) {
                list.add(range);
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && ((AnnotatedText) other).text.equals(text)
                && ((AnnotatedText) other).ranges.equals(ranges);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + ranges.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
