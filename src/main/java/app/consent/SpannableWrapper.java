package app.consent;

import android.text.Spannable;

/**
 * Spans set on a text while matching: they go onto the delegate Spannable (safeToWrite tells
 * whether the delegate may be changed in place; otherwise it is copied on the first span).
 */
public final class SpannableWrapper {
    public boolean safeToWrite;
    public Spannable delegate;

    public void setSpan(Object span, int start, int end, int flags) {
        if (!this.safeToWrite) {
            this.delegate = new android.text.SpannableString(this.delegate);
            this.safeToWrite = true;
        }
        this.delegate.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
