package app.consent;

import androidx.compose.runtime.MutableState;

/** A selectable node holding its selection state (a SelectionState). */
public class SelectableNodeImpl implements SelectableNode {
    public final MutableState<Object> state;

    public SelectableNodeImpl(MutableState<Object> state) {
        this.state = state;
    }
}
