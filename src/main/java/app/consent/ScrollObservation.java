package app.consent;

/**
 * What the accessibility delegate last saw of one scrollable semantics node: its ranges and the
 * values they had, so a scroll can be reported with its delta.
 */
public class ScrollObservation {
    public final int semanticsId;
    public final ScrollRange horizontalRange;
    public final ScrollRange verticalRange;
    public Float oldHorizontalValue;
    public Float oldVerticalValue;

    public ScrollObservation(int semanticsId, ScrollRange horizontalRange, ScrollRange verticalRange) {
        this.semanticsId = semanticsId;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
    }
}
