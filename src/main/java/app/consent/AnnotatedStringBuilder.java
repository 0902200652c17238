package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an AnnotatedText: text appended to builder (also reached as text), ranges in items
 * (open ones on stack until pop closes them).
 */
public final class AnnotatedStringBuilder {
    public final StringBuilder builder;
    public final StringBuilder text;
    public final List<MutableRange<?>> items = new ArrayList<>();
    public final List<MutableRange<?>> stack = new ArrayList<>();

    public AnnotatedStringBuilder(int capacity) {
        this.builder = new StringBuilder(capacity);
        this.text = builder;
    }

    public AnnotatedStringBuilder append(String value) {
        builder.append(value);
        return this;
    }

    /** Appends the text and its ranges, shifted to where it lands. */
    public void appendText(AnnotatedText value) {
        int offset = builder.length();
        builder.append(value.text);
        for (TextRange<?> range : value.ranges) {
            items.add(new MutableRange<>(range.item, range.tag, offset + range.start, offset + range.end));
        }
    }

    public void addStyle(TextSpanStyle style, int start, int end) {
        items.add(new MutableRange<>(style, "", start, end));
    }

    /** A string annotation under tag over [start, end). */
    public void addAnnotation(int start, int end, String tag, String annotation) {
        items.add(new MutableRange<>(annotation, tag, start, end));
    }

    /** Closes the ranges opened since the one at index, that one included, at the current end. */
    public void pop(int index) {
        MutableRange<?> target = items.get(index);
        while (!stack.isEmpty()) {
            MutableRange<?> range = stack.remove(stack.size() - 1);
            range.end = builder.length();
            if (range == target) {
                break;
            }
        }
    }

    public AnnotatedText build() {
        return toAnnotatedString();
    }

    public AnnotatedText toAnnotatedString() {
        String value = builder.toString();
        List<TextRange<?>> ranges = new ArrayList<>();
        for (MutableRange<?> range : items) {
            ranges.add(range.toRange(value.length()));
        }
        return new AnnotatedText(value, ranges);
    }
}
