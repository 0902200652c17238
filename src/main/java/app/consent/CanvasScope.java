package app.consent;

/** A drawing scope: converts dp to pixels and draws shapes in the node's area. */
public interface CanvasScope {
    /** The area's size, packed as Size2 packs it. */
    long getSize();

    float dpToPx(float dp);

    /**
     * Draws a rounded rectangle: with brush (or color when brush is null), style, alpha, blend
     * mode, at topLeft (packed offset) with size (packed) and corner radius (packed x/y).
     */
    void drawRoundRect(Object brush, FillStyle style, float alpha, int blendMode, long color, long topLeft,
            long size, long cornerRadius);
}
