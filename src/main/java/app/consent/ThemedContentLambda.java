/*
 * Runs TextFieldWithDecorations with a fixed set of resolved values; this is the body that
 * TextFieldWithDecorationsDefault passes on. When invoked, it skips if its change value is 2 and
 * the composer is skipping. Otherwise it calls the haptics factory with the composer to obtain the
 * SelectionHandleCallbacks argument and forwards its other fields as they are.
 */
package app.consent;

public final class ThemedContentLambda extends BaseFunction implements Function2 {
    public final TextStyleConfig log;
    public final ArrangementPair icons;
    public final IndicationSpecValue indications;
    public final SlotFactoryPair imageLoadingSpec;
    public final PopupAnimationSpec animation;
    public final ViewConfig viewConfiguration;
    /**
     * haptics is a factory called during composition with the composer and 0, so it runs again on
     * every invoke that does not skip.
     */
    public final Function2<Composer, Integer, SelectionHandleCallbacks> haptics;
    public final boolean darkTheme;
    public final Function2<Composer, Integer, Unit> content;

    public ThemedContentLambda(ViewConfig viewConfiguration, SlotFactoryPair imageLoadingSpec, IndicationSpecValue indications, TextStyleConfig log, ArrangementPair icons, PopupAnimationSpec animation, Function2 haptics, Function2 content, boolean darkTheme) {
        super(2);
        this.log = log;
        this.icons = icons;
        this.indications = indications;
        this.imageLoadingSpec = imageLoadingSpec;
        this.animation = animation;
        this.viewConfiguration = viewConfiguration;
        this.haptics = haptics;
        this.darkTheme = darkTheme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if (ComposeHelpers.toIntValue(changedObject) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyleConfig textStyleConfig = this.log;
            ArrangementPair arrangementPair = this.icons;
            IndicationSpecValue indicationSpecValue = this.indications;
            SlotFactoryPair slotFactoryPair = this.imageLoadingSpec;
            PopupAnimationSpec popupAnimationSpec = this.animation;
            ViewConfig viewConfig = this.viewConfiguration;
            Function2<Composer, Integer, SelectionHandleCallbacks> hapticsFactory = this.haptics;
            boolean darkTheme = this.darkTheme;
            // changed 4096 leaves every slot empty, so TextFieldWithDecorations compares each
            // argument itself; bit 4096 only reaches the changedBits check for imageLoadingSpec.
            // defaults 0 means no argument is replaced by a composition-local value.
            TextFieldKt.TextFieldWithDecorations(composer, viewConfig, slotFactoryPair, hapticsFactory.invoke(composer, 0), indicationSpecValue, textStyleConfig, arrangementPair, popupAnimationSpec, this.content, 4096, 0, darkTheme);
        }
        return Unit.INSTANCE;
    }
}
