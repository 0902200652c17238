package app.consent;

/**
 * Base of modifier elements that create a node of type N; also the factories of the layout
 * modifiers built on such elements (wrap-content alignment, visibility, position callbacks).
 */
public abstract class ModifierNodeElement<N> extends ModifierElement {
    public ModifierNodeElement(int flags) {
        super(null);
    }

    /** Wraps the content along orientation and aligns it by alignment. */
    public static SizeModifier alignElement(Orientation orientation, Object alignment, int kind) {
        return new SizeModifier(orientation, alignment, kind);
    }

    /** Shows the node or keeps it hidden (still composed). */
    public static Modifier toggleVisibility(Modifier modifier, boolean visible) {
        return modifier.then(new ModifierElement("visible", visible));
    }

    public static Modifier onGloballyPositioned(Modifier modifier, Function1 onPositioned) {
        return modifier.then(new PositionCallbackElement(onPositioned));
    }

    /** The modifier followed by the element that the block builds. */
    public static Modifier combine(Modifier modifier, Function1 block) {
        return modifier.then(new ModifierElement("layout", block));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
