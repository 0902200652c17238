package app.consent;

/**
 * Renders a Divider: a divider line with 10 padding.
 */
public final class DividerComposables extends BaseFunction implements Function4 {
    public static final DividerComposables INSTANCE = new DividerComposables();

    public DividerComposables() {
        super(4);
    }

    /** (divider, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        DividerBlock.divider(composer, MenuLayoutModifiers.requiredPaddingAll(Modifier.Companion, 10.0F));
        return Unit.INSTANCE;
    }
}
