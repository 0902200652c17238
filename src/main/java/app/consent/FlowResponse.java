package app.consent;

/** The answer to a flow request: a FlowSuccess with its payload, or a FlowFailure with its error. */
public abstract class FlowResponse {
}
