package app.consent;

/**
 * The side of a two-pane consent layout that holds the content (see ConsentLayoutRenderer): None
 * is a single pane with the sticky buttons below it; Left puts the sticky buttons in a second,
 * bottom-aligned pane; Right leaves the first pane blank and puts the content and its sticky
 * buttons in the second.
 */
public enum NavDirection {
    None,
    Left,
    Right
}
