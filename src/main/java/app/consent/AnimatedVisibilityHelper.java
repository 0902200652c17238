package app.consent;

/**
 * Animated visibility: the content is composed while visible. Animations jump to their target, so
 * the content appears and disappears at once; enter and exit are kept for the renderer's record.
 */
public final class AnimatedVisibilityHelper {
    private AnimatedVisibilityHelper() {
    }

    /** Shows content (a Function3 of scope, composer and changed flags) while visibleState is true. */
    public static void show(EnterTransition enter, ExitTransition exit, MutableState2<Boolean> visibleState, Composer composer,
            Modifier modifier, String label, Object content, int changed, int defaults) {
        compose(composer, Boolean.TRUE.equals(visibleState.primary()), content);
    }

    /** Composes content in a group of its own when visible, nothing otherwise. */
    static void compose(Composer composer, boolean visible, Object content) {
        if (visible) {
            composer.startReplaceGroup(1);
            ((Function3) content).invoke(AnimatedVisibilityScope.INSTANCE, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
    }
}
