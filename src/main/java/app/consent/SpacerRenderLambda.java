/*
 * Captures renderSpacer's arguments so the composer can replay the call when the spacer's scope
 * recomposes.
 */
package app.consent;

/** The restart block of SectionComponents.renderSpacer: renders it again with the same arguments. */
public final class SpacerRenderLambda implements Function2<Object, Object, Object> {
    public final float height;
    public final int changed;
    public final long borderColor;

    public SpacerRenderLambda(float height, int changed, long borderColor) {
        this.height = height;
        this.changed = changed;
        this.borderColor = borderColor;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing 1 sets the lowest bit of changed before updateChangedFlags adjusts the flags;
        // height and borderColor are passed back exactly as captured.
        SectionComponents.renderSpacer((Composer) composer, height, RecomposeFlags.updateChangedFlags(changed | 1), borderColor);
        return Unit.INSTANCE;
    }
}
