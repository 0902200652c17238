package app.consent;

/**
 * Restart blocks of bodies that have no merged restart lambda of their own.
 */
public abstract class RestartBlocks {
    /** The restart block of CuifAnnotatedTextComposables.renderTextEntity (kind 21). */
    public static void attachTextEntityBlock(RecomposeScope scope, ActionSession session, TextEntity entity, int changed,
            int kind) {
        scope.block = new Function2() {
            @Override
            public Object invoke(Object composer, Object ignored) {
                CuifAnnotatedTextComposables.renderTextEntity((UiComposer) composer, session, entity,
                        ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            }
        };
    }
}
