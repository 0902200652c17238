package androidx.room.coroutines;

import app.consent.Continuation;

/** A pool of database connections. */
public interface Pool {
    /**
     * Acquires a connection: returns it, or COROUTINE_SUSPENDED and resumes the continuation with
     * it once one is free.
     */
    Object A00(Continuation<?> continuation);
}
