package app.consent;

/** The parameters of the current draw: density, layout direction, canvas and size (packed). */
public final class DrawParams {
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;
}
