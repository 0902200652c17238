/*
 * Layout element holding two spec elements, compared and hashed by value, so a rebuilt pair with
 * equal parts is recognised as equal.
 */
package app.consent;

public final class TwoStateSpec extends LayoutModifierElement {

    public final SpecElement first;
    public final SpecElement second;

    public TwoStateSpec(SpecElement first, SpecElement second) {
        super(0);
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TwoStateSpec)) return false;
        TwoStateSpec other = (TwoStateSpec) o;
        // Order matters: swapping first and second gives an unequal spec.
        return Checks.areEqual(this.first, other.first) && Checks.areEqual(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        // first seeds the hash and addHash folds in second.
        int result = CommonUtils.hashTimes31(first);
        result = CommonUtils.addHash(second, result);
        return result;
    }
}
