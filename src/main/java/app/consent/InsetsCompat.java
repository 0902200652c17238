package app.consent;

/** Window insets as the view holder keeps them. */
public final class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }
}
