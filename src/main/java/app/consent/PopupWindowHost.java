package app.consent;

/**
 * Shows a popup. The stand-in renderer opens no window: the popup is a child node marked as a
 * window, composed inline where the popup is called, with its content inside. onClickOutside is
 * kept on the window node (UiNode.dismiss runs it).
 */
public abstract class PopupWindowHost {
    public static final void Popup(Composer composer, Object alignment, Object properties, Function0 onClickOutside,
            Function2 content, int zGroup, int changed, int defaults, boolean hasScrim) {
        composer.startReplaceableGroup(-1460318244);
        UiNode node = UiNode.start(composer, "Popup", StandardMeasurePolicy.box(alignment, false), Modifier.Companion);
        node.window = true;
        node.onDismiss = onClickOutside;
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
