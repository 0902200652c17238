/*
 * Captures every argument of one TextFieldWithDecorations call in final fields so the composition
 * can call the block again later; invoke replays them in the same order with the composer it is
 * given. The changedArg passed to invoke is ignored, and the stored changed value drives the
 * rerun.
 */
package app.consent;

/** Restart block of TextFieldKt.TextFieldWithDecorations: reruns it with the resolved arguments. */
public final class TextFieldUpdateBlock implements Function2 {
    public final ViewConfig viewConfiguration;
    public final SlotFactoryPair imageLoadingSpec;
    public final SelectionHandleCallbacks selectionHandleCallbacks;
    public final IndicationSpecValue indications;
    public final TextStyleConfig log;
    public final ArrangementPair icons;
    public final PopupAnimationSpec animation;
    public final Function2<? super Composer, ? super Integer, Unit> content;
    /**
     * Example: a stored changed of 4 becomes 5 before updateChangedFlags sees it, while an odd
     * value such as 7 stays 7.
     */
    public final int changed;
    public final int defaults;
    public final boolean darkTheme;

    /**
     * Keeps the arguments exactly as given, with no copies or checks, so null lambdas reach the
     * composable unchanged.
     */
    public TextFieldUpdateBlock(ViewConfig viewConfiguration, SlotFactoryPair imageLoadingSpec, SelectionHandleCallbacks selectionHandleCallbacks, IndicationSpecValue indications, TextStyleConfig log, ArrangementPair icons, PopupAnimationSpec animation, Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaults, boolean darkTheme) {
        this.viewConfiguration = viewConfiguration;
        this.imageLoadingSpec = imageLoadingSpec;
        this.selectionHandleCallbacks = selectionHandleCallbacks;
        this.indications = indications;
        this.log = log;
        this.icons = icons;
        this.animation = animation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 forces the rerun; the default mask is passed unchanged.
        TextFieldKt.TextFieldWithDecorations((Composer) composerArg, this.viewConfiguration, this.imageLoadingSpec, this.selectionHandleCallbacks, this.indications, this.log, this.icons, this.animation, this.content, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults, this.darkTheme);
        return Unit.INSTANCE;
    }
}
