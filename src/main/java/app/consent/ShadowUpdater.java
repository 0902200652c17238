package app.consent;

/**
 * Applies a text style for a layout direction, then reports through the action.
 */
public interface ShadowUpdater {
    void apply(LayoutDirection layoutDirection, TextStyleHolder style, Action action);
}
