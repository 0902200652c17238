package app.consent;

/** The style of a surface: the dimensions of its large and small size and its border width in dp. */
public final class OcuiSurfaceStyle {
    public final OcuiDimens large;
    public final OcuiDimens small;
    public final float borderWidth;

    public OcuiSurfaceStyle(OcuiDimens large, OcuiDimens small, float borderWidth) {
        this.large = large;
        this.small = small;
        this.borderWidth = borderWidth;
    }
}
