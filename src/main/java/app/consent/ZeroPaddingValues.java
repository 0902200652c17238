package app.consent;

/** No padding on any side (the int is unused flags). */
public final class ZeroPaddingValues extends PaddingValues {
    public ZeroPaddingValues(int flags) {
        super(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
