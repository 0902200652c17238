package app.consent;

/**
 * The consent view slot: a restartable composable that takes a modifier and four callbacks (in the
 * order the restart block passes them) and shows nothing of its own; it only keeps its restart
 * block so a recomposition calls it again with the same arguments.
 */
public abstract class ConsentViews {
    public static final void renderConsent(Composer composer, Modifier modifier, Function1 first, Function1 second,
            Function1 third, Function1 fourth, int changed, int changed1) {
        composer.startRestartGroup(-1046218807);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ChangedWrapperLambda(third, fourth, second, modifier, first, changed, changed1, 0);
        }
    }
}
