package app.consent;

/** The side and bias of an anchor where a popup attaches. */
public final class AnchorAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public AnchorAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
