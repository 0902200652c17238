package androidx.compose.ui.input.pointer;

import app.consent.Continuation;
import app.consent.PointerInputScope;
import app.consent.Unit;

/** A pointer-input block: runs in a pointer-input scope until the gesture detection ends. */
public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation);
}
