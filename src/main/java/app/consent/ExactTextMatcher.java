/*
 * SpanCallback that checks whether a matched text range equals an expected string. On a match it
 * keeps the low two flag bits of the GlyphInfo, sets the 4 bit, which SpanStyleHandler skips on,
 * and returns false. Otherwise it returns true.
 */
package app.consent;

import android.text.TextUtils;

public final class ExactTextMatcher implements SpanCallback {
    public final String expected;

    @Override
    public final Object getResult() {
        return this;
    }

    public ExactTextMatcher(String str) {
        this.expected = str;
    }

    @Override
    public final boolean handleMatch(GlyphInfo glyphInfo, CharSequence charSequence, int i, int i2) {
        if (TextUtils.equals(charSequence.subSequence(i, i2), this.expected)) {
            glyphInfo.flags = (glyphInfo.flags & 3) | 4;
            return false;
        }
        return true;
    }
}
