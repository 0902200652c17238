package app.consent;

/**
 * Extra parameters a caller may give a button group; a null (the default) keeps the group's own
 * layout.
 */
public final class ButtonsParams {
}
