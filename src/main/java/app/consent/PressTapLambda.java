package app.consent;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;

/**
 * Tap-and-press detection of a text field, run in the pointer scope: onTap holds the tap callback
 * (read at each tap), onPress handles presses in the press scope. No pointer events reach the
 * stand-in renderer, so detection ends at once.
 */
public final class PressTapLambda extends SuspendLambda implements Function2 {
    public final PressGestureScopeImpl pressScope;
    public final PointerInputScope pointerScope;
    public final ValueHolder onTap;
    public final Function3 onPress;

    public PressTapLambda(PressGestureScopeImpl pressScope, PointerInputScope pointerScope,
            kotlin.coroutines.Continuation completion, ValueHolder onTap, Function3 onPress) {
        super(completion, 2);
        this.pressScope = pressScope;
        this.pointerScope = pointerScope;
        this.onTap = onTap;
        this.onPress = onPress;
    }

    @Override
    public Resumable<?> create(Object value, Continuation<?> completion) {
        return new PressTapLambda(pressScope, pointerScope, completion, onTap, onPress);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ContinuationInvoker.invoke(completion, scope, this);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ContinuationBase.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
