/*
 * Zero-argument action that reapplies layout direction, properties, test tag and dismiss action to
 * an existing popup, without adding it to a window as PopupCreateLambda does.
 */
package app.consent;

public final class PopupUpdateLambda extends BaseFunction implements Action {
    public final PopupState popupLayout;
    public final Action<Unit> onDismissRequest;
    public final PopupProperties properties;
    public final String testTag;
    public final LayoutDirection layoutDirection;

    /**
     * Parameter order matches PopupCreateLambda's constructor, so the same values can build both.
     */
    public PopupUpdateLambda(LayoutDirection direction, PopupState popupState, PopupProperties popupProperties, String str, Action action) {
        super(0);
        this.popupLayout = popupState;
        this.onDismissRequest = action;
        this.properties = popupProperties;
        this.testTag = str;
        this.layoutDirection = direction;
    }

    @Override
    public Object get() {
        this.popupLayout.updatePopup(this.layoutDirection, this.properties, this.testTag, this.onDismissRequest);
        return Unit.INSTANCE;
    }
}
