package app.consent;

/**
 * A finished consent flow: its id (the flow name), the outcome the prompt finished with (null when
 * the flow was left without one) and an error text.
 */
public final class FlowResult {
    public final String flowId;
    public final String outcome;
    public final String error;

    public FlowResult(String flowId, String outcome, String error) {
        this.flowId = flowId;
        this.outcome = outcome;
        this.error = error;
    }

    @Override
    public String toString() {
        return "FlowResult(flowId=" + flowId + ", outcome=" + outcome + ", error=" + error + ")";
    }
}
