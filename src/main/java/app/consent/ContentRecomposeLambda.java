/*
 * Composable content that renders nothing: when the changed argument is exactly 2 and the composer
 * reports skipping, it skips to the group end, otherwise it just returns.
 */
package app.consent;

public final class ContentRecomposeLambda extends BaseFunction implements Function2 {
    public static final ContentRecomposeLambda INSTANCE = new ContentRecomposeLambda();

    public ContentRecomposeLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (ComposerBridge.toIntValue(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
