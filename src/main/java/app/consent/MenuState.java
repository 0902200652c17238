/*
 * Value-equal visibility flag that showContextMenu reads to decide whether to emit any menu
 * layout.
 */
package app.consent;

/**
 * Immutable visibility state for menu components.
 */
public final class MenuState extends LayoutModifierElement {
    public final boolean isVisible;

    public MenuState(boolean z) {
        super(0);
        this.isVisible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MenuState) && this.isVisible == ((MenuState) obj).isVisible;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ComposeChecks.hashInt(this.isVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        return ComposeChecks.closeToString(BooleanUtils.newStringBuilder().append("MenuState(isVisible="), this.isVisible);
    }

    /**
     * The no-argument form yields an invisible state, the same value that MenuStateInitializer
     * wraps.
     */
    public MenuState() {
        this(false);
    }
}
