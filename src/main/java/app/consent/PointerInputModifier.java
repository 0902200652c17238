package app.consent;

/** Runs a pointer-input handler on the node's gestures (no gestures reach the stand-in renderer). */
public class PointerInputModifier extends ModifierElement {
    public PointerInputModifier(Object key1, Object key2, Object key3, Object handler) {
        super("pointerInput", key1, key2, key3);
    }
}
