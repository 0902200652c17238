/*
 * When invoked, it turns its two arguments into a Composer and refreshes the stored changed flags.
 * It then passes the stored values back into PopupHost.Popup in that function's parameter order.
 */
package app.consent;

/**
 * Restart block for PopupHost.Popup. It holds the call's arguments and flags so the composer can
 * rerun the popup on its own.
 */
public final class PopupContentLambda3 extends BaseFunction implements Function2 {
    public final /* synthetic */ PopupAlignment $alignment;
    public final /* synthetic */ int $zGroup;
    public final /* synthetic */ boolean $hasScrim;
    public final /* synthetic */ Function0<Unit> $onClickOutside;
    public final /* synthetic */ ColorHolder $popupAnimation;
    public final /* synthetic */ Function2<Composer, Integer, Unit> $content;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    /**
     * The constructor order differs from the field order. i is the z group, i2 the changed flags,
     * i3 the default flags, function0 the outside-click callback and function2 the content.
     * Swapping these at a call site mixes them up without any error.
     */
    public PopupContentLambda3(PopupAlignment popupAlignment, ColorHolder animation, Function0 function0, Function2 function2, int i, int i2, int i3, boolean z) {
        super(2);
        this.$alignment = popupAlignment;
        this.$zGroup = i;
        this.$hasScrim = z;
        this.$onClickOutside = function0;
        this.$popupAnimation = animation;
        this.$content = function2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer comp = ComposeHelpers.asComposer(obj, obj2);
        PopupAlignment alignment = this.$alignment;
        int zGroup = this.$zGroup;
        boolean hasScrim = this.$hasScrim;
        Function0<Unit> onClickOutside = this.$onClickOutside;
        ColorHolder popupAnimation = this.$popupAnimation;
        Function2<Composer, Integer, Unit> content = this.$content;
        int changedFlags = this.$$changed;
        int defaultFlags = this.$$default;
        // Only the changed flags go through ChangedFlags.updateChangedFlags; $$default is passed
        // on as stored.
        changedFlags = ChangedFlags.updateChangedFlags(changedFlags);
        PopupHost.Popup(comp, alignment, popupAnimation, onClickOutside, content, zGroup, changedFlags, defaultFlags, hasScrim);
        return Unit.INSTANCE;
    }
}
