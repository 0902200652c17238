package app.consent;

/** Any alignment: two-dimensional, horizontal or vertical. */
public interface Alignment2 {
    /** The horizontal offset of an item of size within space. */
    default int align(LayoutDirection layoutDirection, int size, int space) {
        if (this instanceof androidx.compose.ui.Alignment) {
            return (int) (((androidx.compose.ui.Alignment) this).align((long) size << 32, (long) space << 32, layoutDirection) >> 32);
        }
        if (this instanceof VerticalAlignment) {
            return ((VerticalAlignment) this).align(size, space);
        }
        return 0;
    }
}
