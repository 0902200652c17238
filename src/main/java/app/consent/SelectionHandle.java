package app.consent;

/** Which handle of a text selection is being dragged. */
public enum SelectionHandle {
    Start,
    End
}
