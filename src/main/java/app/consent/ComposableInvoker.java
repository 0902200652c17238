/*
 * Runs a composable lambda with change tracking. It skips the group when the change bits show the
 * lambda unchanged and the composer can skip. Otherwise it calls the lambda.
 */
package app.consent;

public final class ComposableInvoker extends ComposeLambdaBase implements Function3  {
    public static final ComposableInvoker INSTANCE = new ComposableInvoker();

    public ComposableInvoker() {
        super(3);
    }

    @Override
    public final Object invoke(Object content, Object composerArg, Object changedArg) {
        Function2 function2 = (Function2) content;
        Composer composer = (Composer) composerArg;
        int intValue = AnyUtils.toInt(changedArg);
        ComposeSkipCheck.checkParam(function2, 0);
        // Asks the composer about the lambda only when the caller passed no change information for
        // it.
        if ((intValue & 6) == 0) {
            intValue |= ComposeChecks.changedLambda(composer, function2);
        }
        if ((intValue & 19) == 18 && composer.skipping()) {
            composer.skipCurrentGroup();
        } else {
            // Only the bits for this one parameter are forwarded.
            Function2.invokeComposable(composer, function2, intValue & 14);
        }
        return Unit.INSTANCE;
    }
}
