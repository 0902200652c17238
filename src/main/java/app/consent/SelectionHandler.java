package app.consent;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

/** What a text field's semantics actions act on: its selection manager and its shared state. */
public final class SelectionHandler {
    public final TextFieldSelectionManager manager;
    public final TextFieldStateHolder state;

    public SelectionHandler(TextFieldSelectionManager manager, TextFieldStateHolder state) {
        this.manager = manager;
        this.state = state;
    }
}
