package app.consent;

/** Whether a popup is shown. */
public enum PopupStatus {
    Hidden,
    Shown
}
