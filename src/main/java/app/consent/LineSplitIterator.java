/*
 * Iterates the lines of a CharSequence and returns each line as a String without its break. "\n",
 * "\r\n" and a lone "\r" all count as breaks. hasNext scans from start to the next break and
 * caches the line end and break length. next consumes that cached line and moves start past the
 * break. state is 0 when no line has been looked for yet, 1 when a line is ready, and 2 when
 * iteration is finished.
 */
package app.consent;

import java.util.Iterator;

public final class LineSplitIterator implements Iterator, ReadOnlyMarker {
    // length of the line break after the current line, -1 once the text is exhausted
    public int end;
    /**
     * Index just past the current line's last character, which is where its break begins.
     */
    public int lineEnd;
    /**
     * Start of the line that has not yet been returned.
     */
    public int start;
    public int state;
    public final CharSequence text;

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            return i == 1;
        }
        // After the final line, next has left end at -1, so iteration stops here.
        if (this.end < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        // The default of 2 survives only for "\r" followed by "\n", which gives that pair's break
        // length.
        int i2 = 2;
        int i3 = this.start;
        int length2 = charSequence.length();
        while (true) {
            if (i3 >= length2) {
                // No break remains, so the rest of the text, up to its length, forms the last
                // line.
                i2 = -1;
                break;
            }
            char charAt = charSequence.charAt(i3);
            if (charAt == '\n') {
                i2 = 1;
            } else if (charAt != '\r') {
                i3++;
                continue;
            } else {
                int i4 = i3 + 1;
                if (i4 >= charSequence.length() || charSequence.charAt(i4) != '\n') {
                    i2 = 1;
                }
            }
            length = i3;
            break;
        }
        this.state = 1;
        this.end = i2;
        this.lineEnd = length;
        return true;
    }

    public LineSplitIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final Object next() {
        // Example: "a\r\nb" yields "a" and then "b". "a\n" yields "a" and then a trailing "".
        // Empty text yields a single "".
        if (hasNext()) {
            this.state = 0;
            int i = this.lineEnd;
            int i2 = this.start;
            // After the last line this sets start to lineEnd - 1. That value is never used,
            // because end is then -1 and hasNext stops first.
            this.start = this.end + i;
            return this.text.subSequence(i2, i).toString();
        }
        throw ObjectFactories.newNoSuchElement();
    }

    @Override
    public final void remove() {
        throw ComposeHelpers.newUnsupportedOperation();
    }
}
