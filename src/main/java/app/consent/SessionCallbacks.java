package app.consent;

/**
 * What a started session can do with its provider: end itself.
 */
public final class SessionCallbacks {
    public final JobKey sessionKey;
    public final BasePlatformServiceProvider provider;

    public SessionCallbacks(JobKey sessionKey, BasePlatformServiceProvider provider) {
        this.sessionKey = sessionKey;
        this.provider = provider;
    }

    /** Ends the session as if its client had stopped it. */
    public final void stop() {
        BinderSession session = provider.sessions.get(sessionKey);
        if (session != null) {
            CoroutineRunner.runBlocking(EmptyContext2.INSTANCE, (Function2<Object, Object, Object>) (scope, completion) ->
                    BasePlatformServiceProvider.cleanupSession(session, provider, (kotlin.coroutines.Continuation) completion));
        }
    }
}
