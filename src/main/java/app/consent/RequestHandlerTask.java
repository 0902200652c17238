package app.consent;

/**
 * Runs one provider request (transaction 1) in its own job: the job is registered under the
 * request's key, so stopping the caller's sessions cancels it, and the operation itself is the
 * default case of ConsentSuspendLambda. The result is the ProviderResponse.
 */
public final class RequestHandlerTask implements Function2<Object, Object, Object> {
    public final ConsentRequest caller;
    public final JobKey jobKey;
    public final BasePlatformServiceProvider provider;
    public final ProviderRequest request;
    public final ScopeContext requestScope;

    public RequestHandlerTask(ConsentRequest caller, JobKey jobKey, BasePlatformServiceProvider provider, ProviderRequest request,
            Object completion, ScopeContext requestScope) {
        this.caller = caller;
        this.jobKey = jobKey;
        this.provider = provider;
        this.request = request;
        this.requestScope = requestScope;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        provider.jobs.put(jobKey, requestScope);
        ConsentSuspendLambda operation = new ConsentSuspendLambda(provider, caller, request, null, 10, 42);
        return operation.invoke(new RequestHolder(ProviderOperation.PROVIDER_HANDLE_REQUEST), completion);
    }
}
