package app.consent;

/** Immutable on/off state of a toggle. Value text and display text are both "true" or "false". */
public final class ToggleState implements StateValue, NamedValue {
    public final boolean toggled;

    public ToggleState(boolean toggled) {
        this.toggled = toggled;
    }

    @Override
    public final String getValueText() {
        return String.valueOf(toggled);
    }

    public final String getDisplayText() {
        return String.valueOf(toggled);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ToggleState && toggled == ((ToggleState) other).toggled;
    }

    @Override
    public final int hashCode() {
        return toggled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ToggleState(toggled=" + toggled + ")";
    }
}
