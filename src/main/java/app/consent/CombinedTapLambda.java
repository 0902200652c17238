package app.consent;

/**
 * Tap detection of a combined clickable, run in the pointer scope with its callbacks (long press
 * and double tap may be null). No pointer events reach the stand-in renderer, so detection ends at
 * once.
 */
public final class CombinedTapLambda extends SuspendLambda implements Function2 {
    public final PointerInputScope pointerScope;
    public final Function1 onLongPress;
    public final Function1 onDoubleTap;
    public final Function1 onTap;
    public final Function3 onPress;

    public CombinedTapLambda(PointerInputScope pointerScope, kotlin.coroutines.Continuation completion,
            Function1 onLongPress, Function1 onDoubleTap, Function1 onTap, Function3 onPress) {
        super(completion, 2);
        this.pointerScope = pointerScope;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.onTap = onTap;
        this.onPress = onPress;
    }

    @Override
    public Resumable<?> create(Object value, Continuation<?> completion) {
        return new CombinedTapLambda(pointerScope, completion, onLongPress, onDoubleTap, onTap, onPress);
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
