package app.consent;

/**
 * The server's answer to a posted prompt outcome: the flow's finish action, the prompt's finish
 * action and the flow outcome; each may be null.
 */
public final class FlowOutcome {
    public final FinishFlowAction finishFlowAction;
    public final FinishPromptAction finishPromptAction;
    public final String flowOutcome;

    public FlowOutcome(FinishFlowAction finishFlowAction, FinishPromptAction finishPromptAction, String flowOutcome) {
        this.finishFlowAction = finishFlowAction;
        this.finishPromptAction = finishPromptAction;
        this.flowOutcome = flowOutcome;
    }

    @Override
    public String toString() {
        return "FlowOutcome(finishFlowAction=" + finishFlowAction + ", finishPromptAction=" + finishPromptAction
                + ", flowOutcome=" + flowOutcome + ")";
    }
}
