package app.consent;

/** The drawing order of the node among its siblings. */
public class ZIndexModifier extends ModifierElement {
    public ZIndexModifier(float zIndex) {
        super("zIndex", zIndex);
    }
}
