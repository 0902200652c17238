package app.consent;

import java.util.function.Consumer;

/** The click action of a toggleable element: hands the inverted checked state to callback. */
public final class ToggleAction {
    public final boolean checked;
    public final Consumer<Boolean> callback;

    public ToggleAction(boolean checked, Consumer<Boolean> callback) {
        this.checked = checked;
        this.callback = callback;
    }
}
