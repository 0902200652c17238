package app.consent;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that hosts a composition which can be disposed, for instance when the view leaves the
 * window or its pooling container releases it.
 */
public abstract class Disposable extends FrameLayout {
    public Disposable(Context context) {
        super(context);
    }

    /** Disposes the hosted composition; a later content change composes it again. */
    public abstract void disposeComposition();
}
