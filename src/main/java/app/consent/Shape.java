package app.consent;

/** The outline of a node's background, border, clip or shadow. */
public interface Shape extends MenuShadowTheme {
    /**
     * The outline of this shape over a box of the packed size. The stand-in renderer draws no
     * outlines, so by default it is the box itself, given by its packed size.
     */
    default Object createOutline(LayoutDirection layoutDirection, DensityScope density, long size) {
        return Long.valueOf(size);
    }
}
