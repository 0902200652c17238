package app.consent;

import app.ConsentObserverRegistry;

/**
 * Publishes a finished flow to the registered observers. Launched by the prompt screen once the
 * flow's activity has finished; it never suspends.
 */
public final class FlowFinisher implements Function2<Object, Object, Object> {
    public final FlowResult result;
    // Kept from the constructor; the prompt screen passes 10.
    public final int kind;

    public FlowFinisher(FlowResult result, Object completion, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ConsentObserverRegistry.publish(result);
        return Unit.INSTANCE;
    }
}
