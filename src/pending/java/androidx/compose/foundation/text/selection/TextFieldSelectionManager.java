package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * The selection state of a text field: the handle being dragged (A0O) and the current drag
 * position (A0N); clearing both ends a drag.
 */
public class TextFieldSelectionManager {
    public final MutableState A0O = new ParcelableSnapshotMutableState<>(null);
    public final MutableState A0N = new ParcelableSnapshotMutableState<>(null);
}
