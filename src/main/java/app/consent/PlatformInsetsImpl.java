package app.consent;

import android.view.WindowInsets;

/** Insets backed by the platform's WindowInsets. */
public final class PlatformInsetsImpl extends InsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }
}
