/*
 * Value naming a popup type and the integer range its content owns. The constructor derives an
 * equal segment size per PopupType from the range, and equality and hashing look only at type and
 * range, since segmentSize follows from the range.
 */
package app.consent;

public final class PopupSpec extends LayoutModifierElement {
    /**
     * Shared PopupContent instance built through its int constructor.
     */
    public static final PopupContent Default = new PopupContent(0);

    public final SegmentRange range;

    public final int segmentSize;

    public final PopupType popupType;

    public PopupSpec(PopupType state, SegmentRange range) {
        super(0);
        this.popupType = state;
        this.range = range;

        // Splits the range evenly between all popup types
        this.segmentSize = (range.endInclusive - ((RangeBase) range).start) / PopupType.values().length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PopupSpec) {
                PopupSpec spec = (PopupSpec) obj;
                if (this.popupType != spec.popupType) {
                    return false;
                }
                if (Checks.areEqual(this.range, spec.range)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of range and popupType, the same two fields equals compares, so
        // equal specs hash alike.
        return CommonUtils.addHash(this.range, CommonUtils.hashTimes31(this.popupType));
    }
}
