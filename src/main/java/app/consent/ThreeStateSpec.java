/*
 * Layout element holding three spec elements, compared and hashed by value, so a rebuilt spec with
 * equal parts counts as the same element.
 */
package app.consent;

public final class ThreeStateSpec extends LayoutModifierElement {

    public final SpecElement first;
    public final SpecElement second;
    public final SpecElement third;

    public ThreeStateSpec(SpecElement first, SpecElement second, SpecElement third) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThreeStateSpec)) return false;
        ThreeStateSpec other = (ThreeStateSpec) o;
        // All three slots must match position by position; the same elements placed in different
        // slots are not equal.
        return Checks.areEqual(this.first, other.first)
                && Checks.areEqual(this.second, other.second)
                && Checks.areEqual(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        // first seeds the hash, second is folded in through hashWith, and third through addHash,
        // always in that order.
        int result = CommonUtils.hashTimes31(first);
        result = ComposeChecks.hashWith(second, result);
        result = CommonUtils.addHash(third, result);
        return result;
    }

}
