package app.consent;

/** Calls back with the node's coordinates once it is positioned. */
public class PositionCallbackElement extends ModifierElement {
    public PositionCallbackElement(Function1 onPositioned) {
        super("onGloballyPositioned", onPositioned);
    }
}
