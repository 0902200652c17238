/*
 * Immutable value holding whether a checkbox is checked. Its value text and display text are both
 * the flag written as "true" or "false", and equality and hashing depend on the flag alone, so
 * states built from the same flag are interchangeable.
 */
package app.consent;

public final class CheckboxState extends LayoutModifierElement implements StateValue, NamedValue {
    public final boolean checked;

    public CheckboxState(boolean checked) {
        super(0);
        this.checked = checked;
    }

    @Override
    public final String getValueText() {
        return String.valueOf(checked);
    }

    @Override
    public final String getDisplayText() {
        return String.valueOf(checked);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckboxState) {
                CheckboxState state = (CheckboxState) other;
                if (checked == state.checked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes 1 when checked and 0 otherwise, consistent with equals.
        return ComposeChecks.hashInt(checked ? 1 : 0);
    }

    @Override
    public final String toString() {
        return ComposeChecks.finishToString(ScalarHelpers.newStringBuilder().append("CheckboxState(checked="), checked);
    }
}
