package app.consent;

/**
 * The middle item of a checkbox row: a spacer taking the row's remaining width, so the label
 * stays at the start and the box at the end.
 */
public final class DefaultRendererComposable extends BaseFunction implements Function2 {
    public static final DefaultRendererComposable INSTANCE = new DefaultRendererComposable();

    public DefaultRendererComposable() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacerBlock.spacer(composer, UiLayouts.weight(Modifier.Companion, 1.0f), null, null, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
