package app.consent;

/** The shadow color buckets, and the color space that shadow colors are mixed in. */
public abstract class ShadowColorKeys {
    public static final ShadowColorKey[] KEYS = new ShadowColorKey[64];

    public static final ColorSpace MIX_SPACE = ColorSpaces.OKLAB;

    static {
        for (int i = 0; i < KEYS.length; i++) {
            KEYS[i] = new ShadowColorKey(i);
        }
    }
}
