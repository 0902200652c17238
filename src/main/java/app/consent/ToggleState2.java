/*
 * Immutable value holding whether a toggle is on. Its value text and display text are both "true"
 * or "false", equality and hashing depend on that flag alone, and its string form is labelled
 * ToggleState.
 */
package app.consent;

public final class ToggleState2 extends LayoutModifierElement implements StateValue, NamedValue {
    public final boolean toggled;

    public ToggleState2(boolean toggled) {
        super(0);
        this.toggled = toggled;
    }

    @Override
    public final String getValueText() {
        return String.valueOf(toggled);
    }

    @Override
    public final String getDisplayText() {
        return String.valueOf(toggled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToggleState2) {
                ToggleState2 state = (ToggleState2) other;
                if (toggled == state.toggled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes 1 when toggled and 0 otherwise, consistent with equals.
        return ComposeChecks.hashInt(toggled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return ComposeChecks.finishToString(ScalarHelpers.newStringBuilder().append("ToggleState(toggled="), toggled);
    }
}
