package app.consent;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.compose.runtime.MutableState;

/**
 * The view of a popup window: its shown state, layout direction, position provider, window
 * manager and layout parameters. The stand-in renderer composes popups inline (PopupWindowHost),
 * so no popup view is added to a window by the program's own screens.
 */
public class PopupState extends FrameLayout {
    public final MutableState<PopupStatus> state;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public PopupPositionProvider positionProvider;
    public WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public PopupProperties properties;
    public String testTag;
    public Action<Unit> onDismissRequest;
    public Rect2 parentBounds;
    public long popupContentSize;
    public long position;

    public PopupState(Context context, MutableState<PopupStatus> state) {
        super(context);
        this.state = state;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Keeps what the popup shows and how it is dismissed. */
    public void updatePopup(LayoutDirection layoutDirection, PopupProperties properties, String testTag, Action<Unit> onDismissRequest) {
        this.layoutDirection = layoutDirection;
        this.properties = properties;
        this.testTag = testTag;
        this.onDismissRequest = onDismissRequest;
    }

    /** True once the parent bounds and the content size are known. */
    public boolean getCanCalculatePosition() {
        return parentBounds != null && popupContentSize != 0L;
    }

    /** Recomputes the position from the provider. */
    public void updatePosition() {
        if (positionProvider != null && getCanCalculatePosition()) {
            position = positionProvider.calculatePosition(parentBounds, layoutDirection, 0L, popupContentSize);
        }
    }

    /** The anchor's coordinates changed: its window bounds become the parent bounds. */
    public void updateParentCoordinates(Color2 coordinates) {
        long size = coordinates.size();
        long position = OffsetRounding.round(coordinates.localToWindow(0L));
        Rect2 bounds = new Rect2((int) (position >> 32), (int) position, (int) (size >> 32), (int) size);
        if (!bounds.equals(parentBounds)) {
            parentBounds = bounds;
            updatePosition();
        }
    }

    /** The popup content's measured size (packed, as Size2 holds it). */
    public void setPopupContentSize_fhxjrPA(Size2 size) {
        popupContentSize = size.packedValue;
    }

    /** Removes the popup's view from its window. */
    public void dispose() {
        if (isAttachedToWindow() && windowManager != null) {
            windowManager.removeViewImmediate(this);
        }
    }
}
