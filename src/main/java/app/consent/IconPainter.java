/*
 * Holds a drawable resource id as an icon model whose equality and hash follow that id alone.
 */
package app.consent;

/** An icon drawn from a drawable resource id. */
public final class IconPainter implements IconModel {
    public final int resId;

    public IconPainter(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconPainter && ((IconPainter) other).resId == resId;
    }

    @Override
    public int hashCode() {
        return resId;
    }

    @Override
    public String toString() {
        // Prints the id in hex; for example, id 255 prints as IconPainter(0xff).
        return "IconPainter(0x" + Integer.toHexString(resId) + ")";
    }
}
