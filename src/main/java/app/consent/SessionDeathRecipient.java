/*
 * When the binder holding a session's client callback dies, this runs the provider's cleanup of
 * that session to completion.
 */
package app.consent;

import android.os.IBinder;

/**
 * Cleans up a provider session when the client holding its callback dies.
 */
public final class SessionDeathRecipient implements IBinder.DeathRecipient {
    public final BinderSession session;
    public final BasePlatformServiceProvider provider;

    public SessionDeathRecipient(BinderSession session, BasePlatformServiceProvider provider) {
        this.session = session;
        this.provider = provider;
    }

    @Override
    public void binderDied() {
        // runBlocking waits for the suspending cleanup because binderDied cannot suspend. A
        // RuntimeException is logged with the session's platform service instead of escaping the
        // binder callback.
        try {
            CoroutineRunner.runBlocking(EmptyContext2.INSTANCE, (Function2<Object, Object, Object>) (scope, completion) ->
                    BasePlatformServiceProvider.cleanupSession(session, provider, (kotlin.coroutines.Continuation) completion));
        } catch (RuntimeException e) {
            android.util.Log.e("BasePlatformServiceProvider", "Failed to clean up session of a dead client: " + session.platformService, e);
        }
    }
}
