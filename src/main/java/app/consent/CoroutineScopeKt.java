package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineScopeKt {
    /**
     * Runs block in a new scope with the caller's context, in place: returns its value when it
     * ends without suspending, otherwise COROUTINE_SUSPENDED and resumes the caller with it later.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object coroutineScope(Continuation caller, Object block) {
        WorkScope scope = ScopeFactory.createScopeWithContext(caller.getContext());
        SafeContinuation<Object> safe = new SafeContinuation<>(CoroutineSingletons.UNDECIDED, caller);
        CoroutineRunner.start(block, scope, safe);
        return safe.getOrThrow();
    }
}
