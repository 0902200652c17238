package app.consent;

/** Boxes packed offsets as objects (for states and callbacks that hold Objects). */
public final class OffsetBoxes {
    private OffsetBoxes() {
    }

    public static OffsetHolder box(long packed) {
        return OffsetHolder.of(packed);
    }
}
