package app.consent;

/** A flow request's answer: the flow action's primary fragment and its secondary (type) fragment. */
public final class FlowSuccess extends FlowResponse {
    /** The flow action: primaryFragment (the action object), secondaryFragment (its type part); either may be null. */
    public static final class Payload {
        public final JsonFragment primaryFragment;
        public final JsonFragment secondaryFragment;

        public Payload(JsonFragment primaryFragment, JsonFragment secondaryFragment) {
            this.primaryFragment = primaryFragment;
            this.secondaryFragment = secondaryFragment;
        }
    }

    public final Payload payload;

    public FlowSuccess(Payload payload) {
        this.payload = payload;
    }
}
