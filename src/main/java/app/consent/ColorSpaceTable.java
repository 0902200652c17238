package app.consent;

/** The colour spaces by id (the low six bits of a packed colour). */
public final class ColorSpaceTable {
    private ColorSpaceTable() {}

    /** Ids without a colour space of their own read as sRGB, the space every colour here is in. */
    public static final ColorSpace[] entries = new ColorSpace[64];

    static {
        for (int id = 0; id < entries.length; id++) {
            entries[id] = id == ColorSpaces.OKLAB.id ? ColorSpaces.OKLAB : ColorSpaces.DEFAULT;
        }
    }
}
