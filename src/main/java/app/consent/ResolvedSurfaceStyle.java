/*
 * Pairs a surface style with four colors stored as longs (container, content, border and
 * highlight), all set once by the constructor.
 */
package app.consent;

/** A surface style with its colours resolved for one surface. */
public final class ResolvedSurfaceStyle {
    public final OcuiSurfaceStyle style;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long highlightColor;

    public ResolvedSurfaceStyle(OcuiSurfaceStyle style, long containerColor, long contentColor, long borderColor, long highlightColor) {
        this.style = style;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.highlightColor = highlightColor;
    }
}
