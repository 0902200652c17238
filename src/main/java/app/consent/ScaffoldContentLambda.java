/*
 * Composes a scaffold's two layers in order: first the bottom sheet with the caller's content,
 * then the popup host for the scaffold state's PopupHostState. The three functions and the state
 * are fixed at construction.
 */
package app.consent;

public final class ScaffoldContentLambda extends ComposeLambdaBase implements Function2 {
    public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> $bottomSheet;
    public final Function3<PopupHostState, Composer, Integer, Unit> $popupHost;
    public final ScaffoldState $scaffoldState;
    public final Function3<BottomSheetScope, Composer, Integer, Unit> $content;

    public ScaffoldContentLambda(ScaffoldState scaffoldState, Function3 bottomSheet, Function3 popupHost, Function3 content) {
        super(2);
        this.$bottomSheet = bottomSheet;
        this.$popupHost = popupHost;
        this.$scaffoldState = scaffoldState;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A changed value of exactly 2 while the composer is skipping means no input changed, so
        // the whole body is skipped.
        if (ComposeHelpers.toInt(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function3 bottomSheet = this.$bottomSheet;
            Function3<BottomSheetScope, Composer, Integer, Unit> content = this.$content;
            // The content is wrapped once per call site in a remembered ContentLambda and passed,
            // with bottomSheet and the flag 6, to Function3.A00. The popup host follows with flag
            // 0, so it comes after the sheet.
            Function3.A00(ComposableLambdas.rememberLambda(composer, new ContentLambda(content, 17), 707718486), composer, bottomSheet, 6);
            Function3<PopupHostState, Composer, Integer, Unit> popupHost = this.$popupHost;
            Function3.A00(this.$scaffoldState.popupHost, composer, popupHost, 0);
        }
        return Unit.INSTANCE;
    }
}
