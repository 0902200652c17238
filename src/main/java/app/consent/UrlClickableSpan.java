/*
 * Span that forwards clicks to a consumer with the wrapped URLSpan's URL and draws its text in a
 * color from the theme. Which theme attribute is used depends on the public selected flag, read
 * each time the span is redrawn. A click on a span whose URL is null does nothing.
 */
package app.consent;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;

import java.util.function.Consumer;

public final class UrlClickableSpan extends ClickableSpan {
    public boolean selected;
    public final URLSpan span;
    public final Consumer urlConsumer;
    public final Context context;

    public UrlClickableSpan(Context context, URLSpan span, Consumer consumer) {
        super();
        this.span = span;
        urlConsumer = consumer;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        URLSpan span = this.span;
        if (span.getURL() != null) {
            urlConsumer.accept(span.getURL());
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        int i = selected ? 2130969335 : 2130969333;
        TypedValue value = ObjectFactories.newTypedValue();
        ComposeHelpers.resolveThemeAttr(context, value, i);
        paint.setColor(value.data);
        // The superclass sets the link color and underline; the color and underline are both
        // overridden here.
        paint.setUnderlineText(false);
    }
}
