/*
 * Animates the visibility of a text box. Each invocation reads the enter and exit durations from
 * integer resources and pairs them with the DarkRedFill and ErrorRed easing curves. It then shows
 * a remembered TooltipBoxLambda with the modifier and both texts according to the captured
 * visibility state. The header field is set to null by the constructor and is not read by invoke.
 */
package app.consent;

public final class TextRowLambda extends ComposeLambdaBase implements Function2 {
    public final String $primaryText;
    public final String $secondaryText;
    public final TooltipHeader $header;
    public final MutableState2<Boolean> $visibleState;
    public final Modifier $modifier;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (ComposeHelpers.toIntMasked(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState2<Boolean> visibleState = this.$visibleState;
            int enterDuration = ResourceIdProvider.intResource(composer, 2130969466);
            Easing enterEasing = ColorTokens.DarkRedFill;
            EnterTransition enterTransition = TransitionHelper.enter(new EasingValue<>(enterEasing, enterDuration, 0));
            int exitDuration = ResourceIdProvider.intResource(composer, 2130969467);
            Easing exitEasing = ColorTokens.ErrorRed;
            ExitTransition exitTransition = TransitionHelper.fromEasing(new EasingValue<>(exitEasing, exitDuration, 0), 0.0F);
            AnimatedVisibilityHelper.show(enterTransition, exitTransition, visibleState, composer, null, null, Remembers.remember(composer, new TooltipBoxLambda(this.$modifier, this.$primaryText, this.$secondaryText), -129711489), 196608, 18);
        }
        return Unit.Instance;
    }

    /**
     * The arity 2 passed to the base matches invoke(composer, changed).
     */
    public TextRowLambda(MutableState2 mutableState2, Modifier modifier, String primaryText, String secondaryText) {
        super(2);
        this.$visibleState = mutableState2;
        this.$modifier = modifier;
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$header = null;
    }
}
