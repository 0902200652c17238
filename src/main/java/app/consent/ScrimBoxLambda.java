/*
 * Restart body for ScrimBox. It repeats the call with the captured modifier, colour and default
 * flags, passing the changed flags through updateChangedFlags first.
 */
package app.consent;

public final class ScrimBoxLambda extends BaseFunction implements Function2 {
    public final long $color;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * Constructor order is modifier, changed, default, colour.
     */
    public ScrimBoxLambda(Modifier modifier, int i, int i2, long j) {
        super(2);
        this.$color = j;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = ComposerHelpers.castComposer(o1, o2);
        long color = $color;
        PopupContent2.ScrimBox(composer, $modifier, ChangedFlags.updateChangedFlags($$changed), $$default, color);
        return Unit.INSTANCE;
    }
}
