/*
 * Zero-argument action that recomputes a popup's position and writes it into a shared ObjectRef
 * for the caller to read afterwards.
 */
package app.consent;

public final class PopupPositionUpdateLambda extends BaseFunction implements Action {
    public final ObjectRef popupPosition;
    public final PopupState popupState;
    public final Rect2 parentBounds;
    public final long windowSize;
    public final long popupContentSize;

    public PopupPositionUpdateLambda(Rect2 parentBounds, PopupState popupState, ObjectRef popupPosition, long windowSize, long popupContentSize) {
        super(0);
        this.popupPosition = popupPosition;
        this.popupState = popupState;
        this.parentBounds = parentBounds;
        this.windowSize = windowSize;
        this.popupContentSize = popupContentSize;
    }

    @Override
    public Object get() {
        // Provider and layout direction are read from popupState when this runs, so later changes
        // to them are used; bounds and sizes stay as given at construction.
        this.popupPosition.element = this.popupState.positionProvider.calculatePosition(this.parentBounds, this.popupState.layoutDirection, this.windowSize, this.popupContentSize);
        return Unit.INSTANCE;
    }
}
