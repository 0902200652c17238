/*
 * Layout element pairing a three-state spec with a two-state spec. Both parts take part in
 * equality and hashing, so a rebuilt pair with equal parts counts as the same element.
 */
package app.consent;

public final class ArrangementPair extends LayoutModifierElement {

    public final ThreeStateSpec threeState;
    public final TwoStateSpec twoState;

    public ArrangementPair(ThreeStateSpec threeState, TwoStateSpec twoState) {
        super(0);
        this.threeState = threeState;
        this.twoState = twoState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ArrangementPair)) return false;
        ArrangementPair other = (ArrangementPair) obj;
        return Checks.areEqual(this.threeState, other.threeState) &&
               Checks.areEqual(this.twoState, other.twoState);
    }

    @Override
    public final int hashCode() {
        // The three-state part's hash seeds the result, and addHash then folds in the two-state
        // part.
        int result = CommonUtils.hashTimes31(this.threeState);
        result = CommonUtils.addHash(this.twoState, result);
        return result;
    }
}
