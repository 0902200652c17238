package androidx.compose.ui;

import app.consent.Alignment2;
import app.consent.LayoutDirection;

/** Places an item of a packed size (width, height) within a packed space, both axes at once. */
public interface Alignment extends Alignment2 {
    /** The packed (x, y) offset of the item. */
    long align(long size, long space, LayoutDirection layoutDirection);

    /** The same, with the layout direction first. */
    default long A2q(LayoutDirection layoutDirection, long size, long space) {
        return align(size, space, layoutDirection);
    }
}
