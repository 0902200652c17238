package app.consent;

/** The drawing order of the node among its siblings. */
public class StackOrderModifier extends ModifierElement {
    public StackOrderModifier(float zIndex) {
        super("zIndex", zIndex);
    }

    public StackOrderModifier(int zIndex) {
        this((float) zIndex);
    }
}
