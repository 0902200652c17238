package app.consent;

/**
 * Inspection data of one composition, added to the view's inspection table set.
 */
public final class CompositionInspectionData implements InspectionData {
    public final CompositionHandle composition;

    public CompositionInspectionData(CompositionHandle composition) {
        this.composition = composition;
    }
}
