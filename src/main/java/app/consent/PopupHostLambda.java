/*
 * Restart block for the PopupType overload of PopupHost.Popup. It holds one call's arguments and,
 * when invoked with a composer, calls that overload again with them and returns Unit.
 */
package app.consent;

public final class PopupHostLambda extends BaseFunction implements Function2 {
    public final PopupAlignment $alignment;
    /**
     * These are the changed flags the original call received, not the dirty value it computed from
     * them.
     */
    public final int $$changed;
    public final boolean $hasScrim;
    public final Function0<Unit> $onClickOutside;
    public final Function2<Composer, Integer, Unit> $content;
    public final PopupType $popupType;

    public PopupHostLambda(PopupType popupType, PopupAlignment alignment, Function0 onClickOutside, Function2 content, int changed, boolean hasScrim) {
        super(2);
        this.$alignment = alignment;
        this.$popupType = popupType;
        this.$hasScrim = hasScrim;
        this.$onClickOutside = onClickOutside;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = ComposeHelpers.createComposer(arg0, arg1);
        PopupAlignment alignment = this.$alignment;
        PopupType popupType = this.$popupType;
        boolean hasScrim = this.$hasScrim;
        // Arguments go in the overload's order, with popupType before alignment, although the
        // constructor takes them in the same order and assigns the fields in a different one.
        PopupHost.Popup(
                composer,
                popupType,
                alignment,
                this.$onClickOutside,
                this.$content,
                ChangedFlags.of(this.$$changed),
                hasScrim);

        // Unit is returned because the block runs only for its effect on the composition.
        return Unit.INSTANCE;
    }
}
