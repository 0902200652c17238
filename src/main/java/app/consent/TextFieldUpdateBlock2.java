/*
 * Records the arguments of one TextFieldWithDecorationsDefault call so the composition can rerun
 * it with the same values; invoke replays them in parameter order with the composer it is given
 * and ignores its second argument. Unlike TextFieldUpdateBlock, it holds a SelectionObserver and a
 * haptics function that yields SelectionHandleCallbacks instead of the callbacks themselves.
 */
package app.consent;

/** Restart block of TextFieldKt.TextFieldWithDecorationsDefault: reruns it with the resolved arguments. */
public final class TextFieldUpdateBlock2 implements Function2 {
    public final ViewConfig viewConfiguration;
    public final SlotFactoryPair imageLoadingSpec;
    public final SelectionObserver selectionObserver;
    public final IndicationSpecValue indications;
    public final TextStyleConfig log;
    public final ArrangementPair icons;
    public final PopupAnimationSpec animation;
    /**
     * A composable function of composer and mask that yields SelectionHandleCallbacks; it is
     * stored here, not invoked.
     */
    public final Function2<? super Composer, ? super Integer, ? extends SelectionHandleCallbacks> haptics;
    public final Function2<? super Composer, ? super Integer, Unit> content;
    /**
     * A stored 0 reaches updateChangedFlags as 1, while a stored 1 is passed on as 1.
     */
    public final int changed;
    public final int defaults;
    public final boolean darkTheme;

    /**
     * Assigns each argument to its field as given, without checks.
     */
    public TextFieldUpdateBlock2(ViewConfig viewConfiguration, SlotFactoryPair imageLoadingSpec, SelectionObserver selectionObserver, IndicationSpecValue indications, TextStyleConfig log, ArrangementPair icons, PopupAnimationSpec animation, Function2<? super Composer, ? super Integer, ? extends SelectionHandleCallbacks> haptics, Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaults, boolean darkTheme) {
        this.viewConfiguration = viewConfiguration;
        this.imageLoadingSpec = imageLoadingSpec;
        this.selectionObserver = selectionObserver;
        this.indications = indications;
        this.log = log;
        this.icons = icons;
        this.animation = animation;
        this.haptics = haptics;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 forces the rerun; the default mask is passed unchanged.
        TextFieldKt.TextFieldWithDecorationsDefault((Composer) composerArg, this.viewConfiguration, this.imageLoadingSpec, this.selectionObserver, this.indications, this.log, this.icons, this.animation, this.haptics, this.content, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults, this.darkTheme);
        return Unit.INSTANCE;
    }
}
