package app.consent;

import android.content.Context;

/**
 * Makes an activity's content view: a ComposeView that composes the content at once.
 */
public final class ComposeViewFactory {
    private ComposeViewFactory() {
    }

    public static ComposeView createView(Context context, Function2 content) {
        ComposeView view = new ComposeView(context);
        view.setContent(content);
        return view;
    }

    public static ComposeView create(Context context, Function2 content) {
        return createView(context, content);
    }
}
