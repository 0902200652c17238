/*
 * Contract that computes a popup position as a long from parent bounds, direction and sizes.
 */
package app.consent;

public interface PopupPositionProvider {
    long calculatePosition(Rect2 parentBounds, LayoutDirection layoutDirection, long windowSize, long popupContentSize);
}
