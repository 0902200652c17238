/*
 * Composable content that renders nothing and is shared as one instance; whether it calls
 * skipToGroupEnd depends on the changed flags.
 */
package app.consent;

public final class ContentRestartLambda extends BaseFunction implements Function2 {
    public static final ContentRestartLambda INSTANCE = new ContentRestartLambda();

    public ContentRestartLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CommonUtils.toInt(changedArg);
        // Returns early when isSkipping answers true for the low two bits of changed being 2;
        // otherwise the composer skips to the group end.
        if (CommonUtils.isSkipping(composer, changed, ComposeChecks.isEqualTo(changed & 3, 2))) {
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
