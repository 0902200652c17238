/*
 * Pointer-input handler behind a combined clickable. Each time invoke runs, it stores the center
 * of the pointer bounds as the press offset. It then builds tap, double-tap, long-press and press
 * callbacks from the State holders and flags it was given. It hands them to one tap-detecting
 * lambda run through ScopeFactory. The double-tap and long-press callbacks exist only when their
 * flag and isEnabled are both true; otherwise null goes in their place.
 */
package app.consent;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.lorletix.rlui.compose.RlClickableKt$rlCombinedClickable$4$gesture$1$1$3;

public final class CombinedClickGestureHandler implements PointerInputEventHandler {

    public final State<Function0<Unit>> onLongClickRef;

    public final boolean isEnabled;

    public final boolean hasOnDoubleClick;

    public final boolean hasOnLongClick;

    public final State<Function0<Unit>> onClickRef;

    /**
     * Written with the center of the bounds at the start of every invoke, before gesture detection
     * begins.
     */
    public final MutableState<Offset> pressOffset;

    public final ConsentFlowState interactionSource;

    public final State<Function0<Unit>> onDoubleClickRef;

    /**
     * Passed to the press handler, which receives it together with interactionSource.
     */
    public final MutableState<PressState> pressedState;

    public CombinedClickGestureHandler(ConsentFlowState interactionSource, MutableState pressOffset,
            MutableState pressedState, State onDoubleClickRef, State onLongClickRef, State onClickRef,
            boolean hasOnDoubleClick, boolean isEnabled, boolean hasOnLongClick) {
        this.pressOffset = pressOffset;
        this.hasOnDoubleClick = hasOnDoubleClick;
        this.isEnabled = isEnabled;
        this.hasOnLongClick = hasOnLongClick;
        this.onDoubleClickRef = onDoubleClickRef;
        this.onLongClickRef = onLongClickRef;
        this.interactionSource = interactionSource;
        this.pressedState = pressedState;
        this.onClickRef = onClickRef;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        MutableState<Offset> offsetState = this.pressOffset;
        long size = ((PointerScopeImpl) pointerInputScope).boundsSize;
        // Halve both packed components to get the center of the bounds
        long center = size << 32 >> 33 & 4294967295L | size >> 33 << 32;
        offsetState.setValue(Offset.ofPacked(
                ComposeChecks.packOffset((int) (center >> 32), (int) (center & 4294967295L))));

        BackdropModifierParams2 onDoubleTap;
        // When the flag or isEnabled is false, null is handed to CombinedTapLambda instead of a
        // double-tap callback.
        if (this.hasOnDoubleClick && this.isEnabled) {
            onDoubleTap = new BackdropModifierParams2(this.onDoubleClickRef, 33);
        } else {
            onDoubleTap = null;
        }

        BackdropModifierParams2 controlPress;
        // Same gating as the double-tap case, using the long-click flag and tag 34.
        if (this.hasOnLongClick && this.isEnabled) {
            controlPress = new BackdropModifierParams2(this.onLongClickRef, 34);
        } else {
            controlPress = null;
        }

        final boolean enabled = this.isEnabled;
        final RlClickableKt$rlCombinedClickable$4$gesture$1$1$3 pressHandler = new RlClickableKt$rlCombinedClickable$4$gesture$1$1$3(
                this.interactionSource,
                this.pressedState,
                null,
                enabled
        );

        // Gets the State holder rather than the callback itself, so the handler object does not
        // need rebuilding when only the callback value changes.
        final ClickGestureLambda clickGester = new ClickGestureLambda(this.onClickRef, enabled);

        Function3 op = TapGestureDetectorKt.A00;
        // Launch the gesture detection
        Object scopeFactory = ScopeFactory.runScope(continuation,
                new CombinedTapLambda(pointerInputScope, null, controlPress, onDoubleTap, clickGester, pressHandler));
        return BooleanUtils.unwrapSuspended(BooleanUtils.unwrapSuspended(scopeFactory));
    }

}
