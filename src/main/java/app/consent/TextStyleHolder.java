/*
 * Holds a text motion that both constructors set to Inherit; any two instances are equal.
 */
package app.consent;

public final class TextStyleHolder {

    public final TextMotion textMotion;


    @Override
    public int hashCode() {
        // The hash depends only on textMotion, which is always Inherit, so all instances share one
        // hash, matching equals.
        return (ComposeChecks.combineHash(this.textMotion, 1221152) + 1231) * 31 + 1231;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TextStyleHolder);
    }

    public TextStyleHolder(boolean z, boolean z2, boolean z3) {
        this.textMotion = TextMotion.Inherit;
    }

    public TextStyleHolder() {
        this.textMotion = TextMotion.Inherit;
    }
}
