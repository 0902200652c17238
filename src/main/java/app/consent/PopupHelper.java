package app.consent;

/** Emits a context menu's popup window node; a click outside (or back) runs onDismiss. */
public abstract class PopupHelper {
    private PopupHelper() {
    }

    public static void renderPopup(Composer composer, Function0 onDismiss, int changed, int matchesAnchor, boolean focusable) {
        composer.startReplaceableGroup(-840193660);
        UiNode node = UiNode.start(composer, "Popup", StandardMeasurePolicy.box(MenuAlignments.TopStart, false), Modifier.Companion);
        node.window = true;
        node.onDismiss = onDismiss;
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
