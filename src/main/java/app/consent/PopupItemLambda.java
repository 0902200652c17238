/*
 * Restart block for PopupContent2.PopupItem. It keeps the popup, dismiss callback, changed flags,
 * scrim color and shouldShowPopups, so the composer can rerun just that item when state it read
 * changes.
 */
package app.consent;

public final class PopupItemLambda extends BaseFunction implements Function2 {
    public final /* synthetic */ PopupData $popupData;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Function0<Unit> $onDismissed;
    public final /* synthetic */ long $scrimColor;
    public final /* synthetic */ boolean $shouldShowPopups;

    /**
     * The parameters map as follows: i is the changed flags, j the scrim color and z
     * shouldShowPopups.
     */
    public PopupItemLambda(PopupData popupData, Function0 function0, int i, long j, boolean z) {
        super(2);
        this.$scrimColor = j;
        this.$onDismissed = function0;
        this.$popupData = popupData;
        this.$shouldShowPopups = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer comp = ComposeHelpers.asComposer(obj, obj2);
        long scrimColor = this.$scrimColor;
        Function0<Unit> onDismissed = this.$onDismissed;
        PopupData popupData = this.$popupData;
        boolean shouldShowPopups = this.$shouldShowPopups;
        int changedFlags = this.$$changed;
        // The stored flags are refreshed before the call; the other values are passed as stored.
        changedFlags = ChangedFlags.updateChangedFlags(changedFlags);
        PopupContent2.PopupItem(comp, popupData, onDismissed, changedFlags, scrimColor, shouldShowPopups);
        return Unit.INSTANCE;
    }
}
