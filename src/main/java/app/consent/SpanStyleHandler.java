/*
 * SpanCallback that attaches a GlyphSpan over each matched range. It skips glyphs whose flags
 * carry the 4 bit that ExactTextMatcher sets. getResult returns the current wrapper, which stays
 * as given at construction, possibly null, until a span is first needed.
 */
package app.consent;

import android.text.Spannable;
import android.text.SpannableString;

public final class SpanStyleHandler implements SpanCallback {
    public final SpanCreator spanFactory;
    public SpannableWrapper spannable;

    @Override
    public final Object getResult() {
        return this.spannable;
    }

    public SpanStyleHandler(SpanCreator spanCreator, SpannableWrapper wrapper) {
        this.spannable = wrapper;
        this.spanFactory = spanCreator;
    }

    @Override
    public final boolean handleMatch(GlyphInfo glyphInfo, CharSequence charSequence, int i, int i2) {
        if (ComposeHelpers.isNonZero(glyphInfo.flags & 4)) {
            return true;
        }
        // Created lazily. Text that is already Spannable is wrapped as it is, and any other text
        // is first copied into a SpannableString.
        if (this.spannable == null) {
            Spannable spannableString = charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence);
            SpannableWrapper wrapper = new SpannableWrapper();
            wrapper.safeToWrite = false;
            wrapper.delegate = spannableString;
            this.spannable = wrapper;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is
        // inserted at either edge.
        this.spannable.setSpan(new GlyphSpan(glyphInfo), i, i2, 33);
        return true;
    }
}
