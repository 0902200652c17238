package app.consent;

/** How a scaffold's popup host shows popups: over the scaffold (Default) or in their own windows. */
public enum PopupHostMode {
    Default(true),
    Window(false);

    private final boolean shouldShowPopups;

    PopupHostMode(boolean shouldShowPopups) {
        this.shouldShowPopups = shouldShowPopups;
    }

    /** True when the scaffold itself shows the popups. */
    public boolean getShouldShowPopups() {
        return shouldShowPopups;
    }
}
