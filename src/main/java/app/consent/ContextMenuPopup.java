package app.consent;

/**
 * The context menu's popup: a window node (see PopupWindowHost) with the modifier, anchored by the
 * anchor's size in cache at the anchor side, composing the menu content (a ContextMenuScope
 * lambda) inside the menu's scrolled column; a click outside runs onDismiss.
 */
public abstract class ContextMenuPopup {
    public static final void popup(Composer composer, Modifier modifier, PlaceablesCache cache, MenuAnchor anchor,
            Object onDismiss, Function3 content, int changed, int defaults) {
        composer.startReplaceableGroup(-1651416170);
        UiNode node = UiNode.start(composer, "Popup", StandardMeasurePolicy.box(anchor, false),
                ComposedModifiers.ensureComposed(composer, modifier != null ? modifier : Modifier.Companion));
        node.window = true;
        node.onDismiss = ClickHandlers.of(onDismiss);
        if (content != null) {
            ContextMenuKt.ContextMenuColumn(ScrollKt.rememberScrollState(composer), composer, Modifier.Companion, content, 0, 0);
        }
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
