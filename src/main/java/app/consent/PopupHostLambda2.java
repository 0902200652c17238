/*
 * Shared lambda that renders a PopupHostState's popup list with the default scrim color, and skips
 * when the state is unchanged. ScaffoldComposables wraps its single INSTANCE.
 */
package app.consent;

public final class PopupHostLambda2 extends ComposeLambdaBase implements Function3 {
    public static final PopupHostLambda2 INSTANCE = new PopupHostLambda2();

    public PopupHostLambda2() {
        super(3);
    }

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        PopupHostState hostState = (PopupHostState) stateArg;
        Composer composer = (Composer) composerArg;
        int dirty = RecomposeHelpers.toInt(changedArg);
        ComposerChecks.checkNotNull(hostState, 0);
        if ((dirty & 6) == 0) {
            dirty |= ComposeUtils.changedFlag(composer, hostState);
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The host state's group moves from bits 1-3 to bits 7-9 ((dirty << 6) & 896), and 6
            // is added.
            PopupContent2.PopupList(composer, null, hostState, (dirty << 6) & 896 | 6, 2, PopupDefaults.scrimColor);
        }
        return Unit.INSTANCE;
    }
}
