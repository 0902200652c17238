/*
 * An immutable value for one drawn shadow layer, compared by its packed colour and both offsets.
 */
package app.consent;

/** One shadow layer as drawn: its packed colour and its offset in x and y. */
public final class ShadowColorValue {
    /**
     * The no-shadow layer is transparent at zero offset. ShadowOffsetsPair.fromSource uses it for
     * sources that are not layers.
     */
    public static final ShadowColorValue NONE = new ShadowColorValue(ComposeColor.Transparent, 0.0f, 0.0f);

    public final long color;
    public final float offsetX;
    public final float offsetY;

    public ShadowColorValue(long color, float offsetX, float offsetY) {
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShadowColorValue)) {
            return false;
        }
        ShadowColorValue other = (ShadowColorValue) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return color == other.color && Float.compare(offsetX, other.offsetX) == 0 && Float.compare(offsetY, other.offsetY) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Float.hashCode(offsetX)) * 31 + Float.hashCode(offsetY);
    }
}
