package app.consent;

/**
 * A chip's content slot: composes the suffix content in place (the modifier and the listener are
 * the chip's and are kept for the restart block, which calls this again with the same arguments).
 */
public abstract class ChipContentComponents {
    public static final void ChipContent(Composer composer, Modifier modifier, Function1 listener, Function2 suffix,
            int changed, int defaults) {
        composer.startRestartGroup(1403291150);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (suffix != null) {
            suffix.invoke(composer, (changed >> 9) & 14);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ComposableLambdaWrapper(listener, modifier, suffix, changed, defaults, 2);
        }
    }
}
