package app.consent;

/**
 * A token of CsDsl source text.
 */
public interface Token {
    String getText();
}
