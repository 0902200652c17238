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
}
