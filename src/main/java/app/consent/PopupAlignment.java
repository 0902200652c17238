package app.consent;

/** Where a popup is placed relative to its anchor (PopupOffset). */
public interface PopupAlignment {
}
