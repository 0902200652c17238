package app.consent;

import android.text.TextPaint;

/** What a static layout is made from: the text, its paint and the width it wraps at. */
public final class TextInput2 {
    public final CharSequence text;
    public final TextPaint paint;
    public final int width;

    public TextInput2(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
    }
}
