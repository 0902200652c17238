package app.consent;

/** How a shape is drawn: filled, or stroked with a width (in pixels). */
public final class FillStyle {
    public static final FillStyle DEFAULT = new FillStyle(false, 0.0f);

    public final boolean stroke;
    public final float width;

    public FillStyle(boolean stroke, float width) {
        this.stroke = stroke;
        this.width = width;
    }
}
