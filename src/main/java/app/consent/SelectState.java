package app.consent;

import java.util.Objects;

/** Immutable state of a select: the value of the chosen option (null when none is chosen). */
public final class SelectState implements StateValue, NamedValue {
    public final String selectedValue;

    public SelectState(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    @Override
    public final String getValueText() {
        return selectedValue;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SelectState && Objects.equals(selectedValue, ((SelectState) other).selectedValue);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(selectedValue);
    }

    @Override
    public final String toString() {
        return "SelectState(selectedValue=" + selectedValue + ")";
    }
}
