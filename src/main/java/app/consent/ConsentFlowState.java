package app.consent;

/**
 * The interaction source that a clickable, draggable or text-field component remembers for its
 * presses, drags and focus. The one implementation is CuifTextState, the same source under the name
 * that text and surface components use.
 */
public interface ConsentFlowState extends InteractionSource {
}
