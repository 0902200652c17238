/*
 * One-argument effect that attaches the popup view to its window manager and then applies the
 * current direction, properties, test tag and dismiss action.
 */
package app.consent;

public final class PopupCreateLambda extends BaseFunction implements Function1 {
    public final PopupState popupLayout;
    public final Action<Unit> onDismissRequest;
    public final PopupProperties properties;
    public final String testTag;
    public final LayoutDirection layoutDirection;

    public PopupCreateLambda(LayoutDirection direction, PopupState popupState, PopupProperties popupProperties, String str, Action action) {
        super(1);
        this.popupLayout = popupState;
        this.onDismissRequest = action;
        this.properties = popupProperties;
        this.testTag = str;
        this.layoutDirection = direction;
    }

    @Override
    public Object invoke(Object obj) {
        // The view is added with its own layoutParams before updatePopup runs, so the update is
        // applied after the view is in the window.
        this.popupLayout.windowManager.addView(this.popupLayout, this.popupLayout.layoutParams);
        this.popupLayout.updatePopup(this.layoutDirection, this.properties, this.testTag, this.onDismissRequest);
        // The argument is not used; the popup is returned inside a Wrapper.
        return new Wrapper(this.popupLayout, 9);
    }
}
