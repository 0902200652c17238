package app.consent;

/** Dimensions of a surface size class: corner radius and minimum height in dp, and its content padding (packed). */
public final class OcuiDimens {
    public final float cornerRadius;
    public final float minHeight;
    public final long contentPadding;

    public OcuiDimens(float cornerRadius, float minHeight, long contentPadding) {
        this.cornerRadius = cornerRadius;
        this.minHeight = minHeight;
        this.contentPadding = contentPadding;
    }
}
