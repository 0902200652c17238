/*
 * Restart block for PopupContent2.PopupList, holding the modifier, host, flags and scrim color
 * from the original call.
 */
package app.consent;

public final class PopupListLambda extends BaseFunction implements Function2 {
    public final /* synthetic */ long $scrimColor;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ PopupHostState $hostState;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    /**
     * i is the changed flags and i2 the default flags. The changed flags are refreshed on each
     * rerun, while i2 goes back to PopupList unchanged as $default.
     */
    public PopupListLambda(Modifier modifier, PopupHostState popupHostState, int i, int i2, long j) {
        super(2);
        this.$scrimColor = j;
        this.$modifier = modifier;
        this.$hostState = popupHostState;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = ComposeHelpers.asComposer(obj, obj2);
        long scrimColor = this.$scrimColor;
        PopupContent2.PopupList(composer, this.$modifier, this.$hostState, ChangedFlags.updateChangedFlags(this.$$changed), this.$$default, scrimColor);
        return Unit.INSTANCE;
    }
}
