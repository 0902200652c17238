package app.consent;

/** The outline of a text field: its corner radius in dp and its border width. */
public final class ShapeStyle {
    public static final ShapeStyle DEFAULT = new ShapeStyle(8.0f, 1.0f);

    public final float cornerRadius;
    public final float borderWidth;

    public ShapeStyle(float cornerRadius, float borderWidth) {
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
    }
}
