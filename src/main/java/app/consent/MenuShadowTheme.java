package app.consent;

/** The outline that a border or shadow follows; every Shape is one. */
public interface MenuShadowTheme {
}
