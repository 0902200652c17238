package app.consent;

/** One of the 64 buckets that shadow colors are grouped in (ShadowColorKeys.KEYS). */
public final class ShadowColorKey {
    public final int index;

    public ShadowColorKey(int index) {
        this.index = index;
    }
}
