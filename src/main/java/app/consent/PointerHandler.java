package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The tap handling of a text with inline content: a tap at an offset of the laid-out text (kept in
 * layoutState) runs onClick with the offset; no pointer events reach the stand-in renderer, so the
 * block ends at once.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public final MutableState layoutState;
    public final Object onError;
    public final Object onClick;

    public PointerHandler(MutableState layoutState, Object onError, Object onClick) {
        this.layoutState = layoutState;
        this.onError = onError;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
