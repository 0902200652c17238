package app.consent;

/** The foreground (text colour) of a span as the annotated text names it. */
public interface ForegroundStyle extends TextColorStyle {
}
