/*
 * Empty content lambda, held as a singleton and wrapped by ClickableLambdas as clickableSurface's
 * default content.
 */
package app.consent;

public final class NoOpLambdaA extends Lambda implements Function3 {
    public static final NoOpLambdaA INSTANCE = new NoOpLambdaA();

    public NoOpLambdaA() {
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        final Composer currentComposer = (Composer) composer;
        // Empty content: only honours skipping
        if ((ChangedFlagBits.intValueOf(changed) & 0x11) == 16 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
