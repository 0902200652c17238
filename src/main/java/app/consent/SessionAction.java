/*
 * Runs a start-session request through ConsentSuspendLambda and wraps the resulting
 * ProviderResponse in a SessionResult. This happens whether the operation finishes at once or
 * suspends and resumes later. The callbacks field is only stored.
 */
package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The block of a start-session request: the session's operation runs like a one-shot request
 * (the default case of ConsentSuspendLambda) while the session is open, and its response becomes
 * the SessionResult.
 */
public final class SessionAction implements Invokable2<Object, Object, Object> {
    public final ConsentRequest caller;
    public final SessionCallbacks callbacks;
    public final BasePlatformServiceProvider provider;
    public final ProviderRequest request;

    public SessionAction(ConsentRequest caller, SessionCallbacks callbacks, BasePlatformServiceProvider provider, ProviderRequest request,
            Object completion) {
        this.caller = caller;
        this.callbacks = callbacks;
        this.provider = provider;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        kotlin.coroutines.Continuation caller = (kotlin.coroutines.Continuation) completion;
        // The wrapper keeps the caller's coroutine context. On resume it passes a failure through
        // unchanged but turns a successful ProviderResponse into a SessionResult, so the caller
        // receives the same type on both paths.
        CoroutineContinuation<Object> wrapping = new CoroutineContinuation<Object>() {
            @Override
            public CoroutineContextRef getContext() {
                return ContinuationBase.contextOf(caller);
            }

            @Override
            public void resumeWith(Object result) {
                caller.resumeWith(ContinuationBase.exceptionOf(result) != null ? result : new SessionResult((ProviderResponse) result));
            }
        };
        ConsentSuspendLambda operation = new ConsentSuspendLambda(provider, this.caller, request, null, 10, 42);
        // The RequestHolder tags this run as PROVIDER_HANDLE_START_SESSION.
        Object result = operation.invoke(new RequestHolder(ProviderOperation.PROVIDER_HANDLE_START_SESSION), wrapping);
        // A suspension marker is returned as is, and the result arrives later through wrapping.
        // Any other value is a response that was ready immediately and is wrapped here.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new SessionResult((ProviderResponse) result);
    }
}
