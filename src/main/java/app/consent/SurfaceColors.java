package app.consent;

/** The packed colours of a surface: container, content, border and highlight. */
public final class SurfaceColors {
    /** A see-through surface that keeps the content colour around it. */
    public static final SurfaceColors DEFAULT = new SurfaceColors(ComposeColor.Transparent, ComposeColor.Unspecified,
            ComposeColor.Transparent, ComposeColor.Transparent);

    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long highlightColor;

    public SurfaceColors(long containerColor, long contentColor, long borderColor, long highlightColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.highlightColor = highlightColor;
    }
}
