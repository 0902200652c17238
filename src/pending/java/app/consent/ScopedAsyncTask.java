/*
 * A coroutine-style task that starts its body as soon as it is constructed and keeps the handle
 * returned by CoroutineStarter.start in job.
 */
package app.consent;

public final class ScopedAsyncTask<T> extends AsyncTaskBase<T> {
    public final ErrorResponder<UnitValue> job;

    public ScopedAsyncTask(CoroutineContextRef coroutineContextRef,
            Function2<? super CoroutineScopeBase, ? super ErrorResponder<? super T>, ? extends Object> function2) {
        super(coroutineContextRef, false);
        this.job = CoroutineStarter.start(this, this, function2);
    }
}
