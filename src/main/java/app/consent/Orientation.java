package app.consent;

/** The axis (or axes) that a layout modifier works on. */
public enum Orientation {
    Vertical,
    Horizontal,
    Both
}
