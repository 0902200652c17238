package app.consent;

/** The coordinates of a laid-out node (see Color2), with its size as getSize(). */
public interface LayoutCoordinates extends Color2 {
    /** Packed size: width in the high 32 bits, height in the low 32 bits. */
    default long getSize() {
        return size();
    }
}
