package app.consent;

import java.util.Map;

/**
 * Asks the server for the decisions recorded for one flow (run on the IO dispatcher by the status
 * query). The result is a ListState of ConsentRecord, or a FailureState.
 */
public final class ConsentQueryBlock implements Function2<Object, Object, Object> {
    public final ConsentService service;
    public final String flowName;
    public final String version;
    public final Map extras;
    // Kept from the constructor; the status query passes 0.
    public final int kind;

    public ConsentQueryBlock(ConsentService service, String flowName, String version, Map extras, Object completion, int kind) {
        this.service = service;
        this.flowName = flowName;
        this.version = version;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return service.queryStatus(flowName, version, extras);
    }
}
