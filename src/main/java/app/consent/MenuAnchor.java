package app.consent;

/** Where a context menu opens relative to its anchor. */
public enum MenuAnchor {
    Bottom,
    Top,
    Start,
    End
}
