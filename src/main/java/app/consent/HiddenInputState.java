/*
 * Immutable value holding a hidden input's boolean. Its value text and display text are both
 * "true" or "false", and equality and hashing depend only on that boolean, so two states with the
 * same value compare equal.
 */
package app.consent;

public final class HiddenInputState extends LayoutModifierElement implements StateValue, NamedValue {
    public final boolean value;

    public HiddenInputState(boolean value) {
        super(0);
        this.value = value;
    }

    @Override
    public final String getValueText() {
        return String.valueOf(value);
    }

    @Override
    public final String getDisplayText() {
        return String.valueOf(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HiddenInputState) {
                HiddenInputState state = (HiddenInputState) other;
                if (value == state.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes 1 for true and 0 for false, consistent with equals.
        return ComposeChecks.hashInt(value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return ComposeChecks.finishToString(ScalarHelpers.newStringBuilder().append("HiddenInputState(value="), value);
    }
}
