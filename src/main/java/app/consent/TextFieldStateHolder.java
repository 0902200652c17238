package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * The state of a text field that its pieces share: the laid-out text (valueState), the text, the
 * current value, the pending update, the focus-state flags and the selection and cursor ranges.
 */
public class TextFieldStateHolder {
    public final MutableState<TextFieldValueHolder> valueState = new ParcelableSnapshotMutableState<>(null);
    public final MutableState textState = new ParcelableSnapshotMutableState<>(null);
    public final MutableState current = new ParcelableSnapshotMutableState<>(null);
    public final MutableState updateSink = new ParcelableSnapshotMutableState<>(null);
    public final MutableState stateRef = new ParcelableSnapshotMutableState<>(false);
    public final MutableState fallback = new ParcelableSnapshotMutableState<>(false);
    public final MutableState selectionState = new ParcelableSnapshotMutableState<>(null);
    public final MutableState cursorState = new ParcelableSnapshotMutableState<>(null);
    public Object recomposeScope;
    /** The text the field showed last (null before the first value). */
    public AnnotatedText annotated;
    /** Receives each new value of the field (its onValueChange); values are kept in current until one is set. */
    public UnaryFunction changeListener = new UnaryFunction() {
        @Override
        public Object invoke(Object value) {
            current.setValue(value);
            return Unit.INSTANCE;
        }
    };
    /** Runs the field's keyboard actions by action key. */
    public final KeyboardActionRunner imeStates = new KeyboardActionRunner();
    /** Runs the keyboard action of an action key (through imeStates). */
    public final java.util.function.Consumer<androidx.compose.ui.text.input.ImeAction> imeActionHandler =
            action -> imeStates.handle(action.A00);
}
