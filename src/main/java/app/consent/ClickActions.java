package app.consent;

/** The click affordances in use. */
public abstract class ClickActions {
    public static final ClickAction DEFAULT = new ClickAction("default");
}
