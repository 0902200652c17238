package app.consent;

/** The outline of a node's background, border, clip or shadow. */
public interface Shape extends MenuShadowTheme {
}
