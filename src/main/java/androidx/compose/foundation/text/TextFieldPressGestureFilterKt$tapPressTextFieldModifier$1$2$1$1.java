package androidx.compose.foundation.text;

import app.consent.Animation;
import app.consent.ConsentFlowState;
import app.consent.Continuation;
import app.consent.ContinuationBase;
import app.consent.ContinuationInvoker;
import app.consent.Function3;
import app.consent.Offset;
import app.consent.PressState;
import app.consent.Resumable;
import app.consent.SuspendLambda;
import app.consent.Unit;

import androidx.compose.runtime.MutableState;

/**
 * The press handler of a text field (scope, offset, continuation): the press at the offset is kept
 * in pressedInteraction while it lasts. No release is awaited in the stand-in renderer, so the
 * press ends at once and the state is cleared again.
 */
public final class TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1 extends SuspendLambda implements Function3 {
    public long J$0;
    public Object L$0;
    public final ConsentFlowState $interactionSource;
    public final MutableState<PressState> $pressedInteraction;
    public final Animation $scope;

    public TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1(ConsentFlowState interactionSource,
            MutableState pressedInteraction, Continuation completion, Animation scope) {
        super(completion, 3);
        this.$interactionSource = interactionSource;
        this.$pressedInteraction = pressedInteraction;
        this.$scope = scope;
    }

    @Override
    public Object invoke(Object scope, Object offset, Object completion) {
        TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1 next =
                new TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1($interactionSource, $pressedInteraction, (Continuation) completion, $scope);
        next.L$0 = scope;
        next.J$0 = ((Offset) offset).packedValue;
        return ContinuationInvoker.invokeLambda(next);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ContinuationBase.throwOnFailure(result);
        $pressedInteraction.setValue(new PressState(J$0));
        $pressedInteraction.setValue(null);
        return Unit.INSTANCE;
    }
}
