package app.consent;

import com.meta.consent.cuif.Layout;

/**
 * Renders a prompt's layout through the layout body of ConsentLayoutRenderer: navbar, stepper and
 * menu, the content (header, sections, buttons) in one pane, sticky buttons, additional content and
 * the footer, then the hidden inputs and input bindings (its menuConfig field serves only the
 * button-pair kind). The pane direction is remembered per
 * layout and starts as a single pane.
 */
public final class LayoutComposables extends BaseFunction implements Function4 {
    public static final LayoutComposables INSTANCE = new LayoutComposables();

    public LayoutComposables() {
        super(4);
    }

    /** (layout, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composerArg, Object changed) {
        Layout layout = (Layout) value;
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-826158658);
        Object navState = composer.rememberedValue();
        if (navState == ComposerEmpty.EMPTY) {
            navState = new NavigationState(NavDirection.None);
            composer.updateRememberedValue(navState);
        }
        new ConsentLayoutRenderer(layout, context, layout, navState, Unit.INSTANCE, 1).invoke(composer, ((Number) changed).intValue());
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
