package androidx.compose.ui.input.nestedscroll;

import app.consent.FocusState2;
import app.consent.ScrollConnection;

/** The modifier node of a nested-scroll element: its connection and dispatcher. */
public final class NestedScrollNode extends FocusState2 {
    public ScrollConnection connection;
    public NestedScrollDispatcher dispatcher;

    public NestedScrollNode(ScrollConnection connection, NestedScrollDispatcher dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
        if (dispatcher != null) {
            dispatcher.node = this;
        }
    }
}
