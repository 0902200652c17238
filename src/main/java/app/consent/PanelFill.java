/*
 * Coroutine body that, when resumed, applies a theme to a panel background drawable, then sets its
 * background colour and returns Unit.
 */
package app.consent;

import android.content.res.Resources;

import com.lorletix.ocui.view.drawable.OCPanelBackgroundDrawable;

/** Effect of a panel background: applies the theme and the background colour to the drawable. */
public final class PanelFill extends SuspendLambda implements Function2 {
    public final Resources.Theme theme;
    public final OCPanelBackgroundDrawable drawable;
    public final int backgroundColor;

    public PanelFill(Resources.Theme theme, OCPanelBackgroundDrawable drawable, kotlin.coroutines.Continuation completion, int backgroundColor) {
        super(completion, 2);
        this.theme = theme;
        this.drawable = drawable;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Builds a fresh instance with the same theme, drawable and colour bound to the new
     * completion, so each run has its own continuation state.
     */
    @Override
    public Resumable<?> create(Object value, Continuation<?> completion) {
        return new PanelFill(theme, drawable, completion, backgroundColor);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the drawable is touched.
        throwOnFailure(result);
        // The theme goes on first, so the explicit background colour is the last value set on the
        // drawable.
        drawable.applyTheme(theme);
        drawable.setBackgroundColor(backgroundColor);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ContinuationInvoker.createAndInvoke(completion, scope, this);
    }
}
