package app.consent;

import androidx.compose.ui.text.input.ImeAction;

/**
 * Runs a text field's keyboard action for the action key the keyboard reported (handle): the
 * field's onAction callback gets the ImeAction. Without a callback nothing runs (false).
 */
public final class KeyboardActionRunner {
    /** The field's keyboard-action callback (receives the ImeAction); null when it has none. */
    public Function1 onAction;

    public Boolean handle(int imeAction) {
        Function1 action = this.onAction;
        if (action == null) {
            return Boolean.FALSE;
        }
        action.invoke(new ImeAction(imeAction));
        return Boolean.TRUE;
    }
}
