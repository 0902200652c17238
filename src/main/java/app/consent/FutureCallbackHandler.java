/*
 * Bridges a coroutine-style base class to a CompletableFuture. A successful finish completes the
 * future with its value, and a failure completes it exceptionally. apply, used as a two-argument
 * callback, ignores its arguments, finishes with null and returns the unit value.
 */
package app.consent;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

public final class FutureCallbackHandler<T> extends CoroutineBase<T> implements BiFunction {
    public final CompletableFuture<T> future;

    public FutureCallbackHandler(CompletableFuture completableFuture, CoroutineContextRef coroutineContextRef) {
        super(coroutineContextRef, true);
        this.future = completableFuture;
    }

    @Override
    protected void onCompleted(Object value) {
        future.complete((T) value);
    }

    @Override
    protected void onFailed(Throwable error) {
        future.completeExceptionally(error);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        finishWith(null);
        return UnitValue.INSTANCE;
    }
}
