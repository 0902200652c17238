package app.consent;

import androidx.compose.runtime.MutableState;

/** Follows a drag: the controller's offsetState holds the current PackedOffset; move goes to a new one (suspending). */
public abstract class DragTracker {
    public static final class Controller {
        public final MutableState offsetState;

        public Controller(MutableState offsetState) {
            this.offsetState = offsetState;
        }
    }

    public final Controller controller;

    protected DragTracker(Controller controller) {
        this.controller = controller;
    }

    public abstract Object move(Object offset, Continuation continuation);
}
