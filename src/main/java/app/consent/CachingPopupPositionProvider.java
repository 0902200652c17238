package app.consent;

import java.util.Objects;

public final class CachingPopupPositionProvider implements PopupPositionProvider {
    public final PopupPositionProvider delegate;
    public Size2 cachedParentBounds;
    public LongValue cachedResult;
    public Size2 cachedWindowSize;
    public LayoutDirection cachedLayoutDirection;
    private Rect2 cachedBounds;

    public CachingPopupPositionProvider(PopupPositionProvider popupPositionProvider) {
        this.delegate = popupPositionProvider;
    }

    // Reuses the last computed position while the inputs are unchanged.
    @Override
    public long calculatePosition(Rect2 bounds, LayoutDirection layoutDirection, long windowSize, long contentSize) {
        LongValue longValue = this.cachedResult;
        // A hit needs a stored result plus equal bounds, windowSize, layout direction and contentSize.
        // New bounds with the same sizes recompute the position.
        if (!(longValue == null || !Objects.equals(this.cachedBounds, bounds) || this.cachedParentBounds == null || this.cachedParentBounds.packedValue != windowSize || this.cachedLayoutDirection != layoutDirection || this.cachedWindowSize == null || this.cachedWindowSize.packedValue != contentSize)) {
            return longValue.value;
        }
        long calculatePosition = this.delegate.calculatePosition(bounds, layoutDirection, windowSize, contentSize);
        // All cached fields are replaced only after the delegate returns. A delegate exception
        // therefore leaves the previous cache in place.
        this.cachedBounds = bounds;
        this.cachedParentBounds = new Size2(windowSize);
        this.cachedLayoutDirection = layoutDirection;
        this.cachedWindowSize = new Size2(contentSize);
        this.cachedResult = new LongValue(calculatePosition);
        return calculatePosition;
    }
}
