package app.consent;

/**
 * Shared base of the project's small value classes (states, specs, data classes). It holds
 * nothing; the int constructor takes the flags that some subclasses pass and ignores them.
 */
public abstract class LayoutModifierElement {
    public LayoutModifierElement() {
    }

    public LayoutModifierElement(int flags) {
    }
}
