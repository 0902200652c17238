package app.consent;

/**
 * The interaction source that a text or surface component remembers for its presses and focus.
 */
public final class CuifTextState implements InteractionSource, ConsentFlowState {
}
