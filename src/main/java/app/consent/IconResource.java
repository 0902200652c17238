/*
 * Holds a drawable resource id as an icon model; without an equals override, equality is by
 * identity, unlike IconPainter.
 */
package app.consent;

/** An icon from a drawable resource. */
public final class IconResource implements IconModel {
    public final int resId;

    public IconResource(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        return "IconResource(0x" + Integer.toHexString(resId) + ")";
    }
}
