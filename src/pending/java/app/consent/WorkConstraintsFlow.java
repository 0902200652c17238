/*
 * Launches the consent flow coroutine in a new scope made of the given dispatcher and a fresh job.
 * It returns that same job, the one placed in the scope's context. The static initializer only
 * checks that the tag helper returns a value.
 */
package app.consent;

public abstract class WorkConstraintsFlow {
    static {
        Checks.checkNotNullValue(TagFactory.tagFor("WorkConstraintsTracker"));
    }

    public static final FlowJob createFlow(ActionHandler actionHandler, FlowConfig flowConfig, FlowSource flowSource, DispatcherRef dispatcherRef) {
        Checks.checkBindings(flowConfig, flowSource, dispatcherRef);
        FlowJob job = new FlowJob(null);
        CoroutineScope scope = ScopeFactory.createScopeWithContext(ContextDefaults.plusContext(dispatcherRef, job));
        JobLauncher.launch(new ConsentFlowCoroutine(flowConfig, flowSource, actionHandler, null, 8), scope);
        return job;
    }
}
