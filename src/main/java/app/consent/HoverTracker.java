package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * Effect that keeps hovered in step with the hover interactions of a source (kind 14: a text
 * field's outline; kind 15: a menu item's state). Interactions do not reach the stand-in renderer (see InteractionSource), so
 * the run ends at once and hovered keeps its value.
 */
public final class HoverTracker extends SuspendLambda implements Function2 {
    public final InteractionSource interactionSource;
    public final MutableState hovered;
    public final int kind;

    public HoverTracker(InteractionSource interactionSource, MutableState hovered, kotlin.coroutines.Continuation completion, int kind) {
        super(completion, 2);
        this.interactionSource = interactionSource;
        this.hovered = hovered;
        this.kind = kind;
    }

    @Override
    public Resumable<?> create(Object value, Continuation<?> completion) {
        return new HoverTracker(interactionSource, hovered, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ContinuationInvoker.createAndInvoke(completion, scope, this);
    }
}
