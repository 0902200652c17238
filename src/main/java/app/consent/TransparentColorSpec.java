/*
 * Spec element that always refers to the platform's transparent color resource, so every instance
 * equals every other and all share one hash.
 */
package app.consent;

public final class TransparentColorSpec extends LayoutModifierElement implements SpecElement {

    public final int colorRes;

    public TransparentColorSpec() {
        super(0);
        this.colorRes = android.R.color.transparent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransparentColorSpec)) return false;
        TransparentColorSpec other = (TransparentColorSpec) o;
        return this.colorRes == other.colorRes;
    }

    @Override
    public final int hashCode() {
        // The resource id itself serves as the hash, which matches equals comparing only the id.
        return this.colorRes;
    }

}
