/*
 * Replays one of four composable calls from stored arguments, so a restart scope can run the call
 * again. The constructor captures five untyped arguments, two int masks and a branch id, and
 * invoke casts the arguments back to the types of the chosen call. The first mask goes through
 * ChangedFlagUpdater.updateChangedFlags before it is passed on. The second is passed unchanged as
 * the callee's last argument. RlScaffold builds this lambda with branch id 3, which falls to the
 * default branch.
 */
package app.consent;

import androidx.compose.ui.Alignment;

import com.meta.consent.cuif.Button;

public final class ChangedWrapperLambda extends ComposeLambdaBase implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    /**
     * The meaning of $arg0 to $arg4 differs per branch, and each case fixes the order. For
     * example, in the default branch $arg3 is the Alignment, although RlScaffold takes alignment
     * as its second parameter.
     */
    public final Object $arg0;
    public final Object $arg1;
    public final Object $arg2;
    public final Object $arg3;
    public final Object $arg4;
    /**
     * Selects the switch branch: 0, 1 and 2 pick fixed targets, and any other value, such as the 3
     * that RlScaffold passes, takes the default branch.
     */
    public final int $inlineId;

    public ChangedWrapperLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int changed, int changed1, int inlineId) {
        super(2);
        this.$arg0 = arg0;
        this.$arg1 = arg1;
        this.$arg2 = arg2;
        this.$arg3 = arg3;
        this.$arg4 = arg4;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$inlineId = inlineId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int inlineId = this.$inlineId;
        // The composer is derived from both invoke arguments by asComposer rather than cast
        // directly.
        Composer composer = ComposeHelpers.asComposer(composerArg, changedArg);
        switch (inlineId) {
            case 0: {
                Function1 function1 = (Function1) $arg4;
                ConsentViews.renderConsent(composer, (Modifier) $arg3, function1, (Function1) $arg2, (Function1) $arg0, (Function1) $arg1,
                        ChangedFlagUpdater.updateChangedFlags($$changed), $$changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                Button button = (Button) $arg4;
                ButtonVariant buttonStyle = (ButtonVariant) $arg1;
                Function0 function0 = (Function0) $arg2;
                BindingContext bindingContext = (BindingContext) $arg3;
                ButtonComposables.renderButton(composer, (Modifier) $arg0, button, bindingContext, buttonStyle, function0,
                        ChangedFlagUpdater.updateChangedFlags($$changed), $$changed1);
                return Unit.INSTANCE;
            }
            case 2: {
                PopupState textStyle = (PopupState) $arg3;
                PopupAnchor arrangement = (PopupAnchor) $arg4;
                Function0 function02 = (Function0) $arg1;
                ContextMenuKt.ContextMenuPopup(composer, (Modifier) $arg2, textStyle, arrangement, function02, (Function3) $arg0,
                        ChangedFlagUpdater.updateChangedFlags($$changed), $$changed1);
                return Unit.INSTANCE;
            }
            // Must match the order RlScaffold uses when it builds this lambda: modifier, fill
            // mode, scaffold mode, alignment, content, changed, default mask. Here $$changed1
            // carries RlScaffold's default mask.
            default: {
                Modifier modifier = (Modifier) $arg0;
                FillMode fillMode = (FillMode) $arg1;
                ScaffoldMode scaffoldMode = (ScaffoldMode) $arg2;
                RlScaffoldKt.RlScaffold(composer, (Alignment) $arg3, modifier, scaffoldMode, fillMode, (Function2) $arg4,
                        ChangedFlagUpdater.updateChangedFlags($$changed), $$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
