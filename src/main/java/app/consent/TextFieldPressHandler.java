/*
 * Pointer-input handler for press and tap on a text field. It builds a press handler from the
 * source, the pressed state and the animation held in interactionSource, and a tap callback from
 * tapListener. Both are run through ScopeFactory with a PressGestureScopeImpl over the same
 * pointer scope. The result is either the coroutine suspended marker or Unit.
 */
package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class TextFieldPressHandler implements PointerInputEventHandler {

    public final State<Function1<Offset, Unit>> tapListener;

    /**
     * Despite its name this holds the Animation given as the constructor's last argument. It is
     * passed to the press handler as its last argument.
     */
    public final Animation interactionSource;

    public final ConsentFlowState onPressRef;

    public final MutableState<PressState> pressedState;

    public TextFieldPressHandler(ConsentFlowState onPressRef, MutableState pressedState, State tapListener,
            Animation animation) {
        this.interactionSource = animation;
        this.pressedState = pressedState;
        this.onPressRef = onPressRef;
        this.tapListener = tapListener;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        Animation scope = this.interactionSource;
        MutableState<PressState> pressed = this.pressedState;
        ConsentFlowState source = this.onPressRef;
        TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1 pressHandler = new TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1(
                source,
                pressed,
                null,
                scope);
        // Wraps the tap listener State with tag 38, so the callback is read through the holder at
        // tap time.
        ValueHolder onTap = ScrollDeltaHolders.create(this.tapListener, 38);
        Function3 op = TapGestureDetectorKt.A00;
        PressGestureScopeImpl impl = new PressGestureScopeImpl(pointerInputScope);

        Object scopeFactory = ScopeFactory.runScope(continuation,
                new PressTapLambda(impl, pointerInputScope, null, onTap, pressHandler));
        // The suspended marker must pass through unchanged so the caller can resume. Any finished
        // result is collapsed to Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (scopeFactory != suspended) {
            scopeFactory = Unit.INSTANCE;
        }
        return scopeFactory != suspended ? Unit.INSTANCE : scopeFactory;
    }
}
