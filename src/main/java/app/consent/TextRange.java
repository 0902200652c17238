package app.consent;

import java.util.Objects;

/**
 * An item over the range [start, end) of an annotated text: a span style (tag "") or a string
 * annotation under its tag.
 */
public final class TextRange<T> extends AnnotationRange {
    public final T item;
    public final String tag;
    /** start and end packed in one long (start in the high word). */
    public final long value;

    public TextRange(T item, String tag, int start, int end) {
        super(start, end);
        this.item = item;
        this.tag = tag;
        this.value = ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** True when range overlaps [start, end). */
    public static boolean overlaps(AnnotationRange range, int start, int end) {
        return range.intersects(start, end);
    }

    public TextRange(T item, int start, int end) {
        this(item, "", start, end);
    }

    public T getItem() {
        return item;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && Objects.equals(((TextRange<?>) other).item, item)
                && Objects.equals(((TextRange<?>) other).tag, tag) && ((TextRange<?>) other).start == start
                && ((TextRange<?>) other).end == end;
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, tag, start, end);
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
