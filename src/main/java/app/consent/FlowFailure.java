package app.consent;

/** A failed flow request. */
public final class FlowFailure extends FlowResponse {
    public final Throwable error;

    public FlowFailure(Throwable error) {
        this.error = error;
    }
}
