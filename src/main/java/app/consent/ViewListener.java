package app.consent;

import android.view.View;

/**
 * Attach-state listener on a composition-hosting view. Kind 3: when the view leaves the window,
 * its composition is disposed.
 */
public final class ViewListener implements View.OnAttachStateChangeListener {
    public final Disposable container;
    public final int kind;

    public ViewListener(Disposable container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (this.kind == 3) {
            this.container.disposeComposition();
        }
    }
}
