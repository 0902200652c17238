package app.consent;

/** The kind of a popup; its z-group orders popups of different kinds (higher is on top). */
public enum PopupType {
    None,
    Tooltip,
    Dropdown,
    Menu,
    Dialog;

    public int getZGroup(Composer composer, int changed) {
        return ordinal();
    }
}
