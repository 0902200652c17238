package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import app.consent.CoroutineContextRef;
import app.consent.CoroutineRunner;
import app.consent.CoroutineScope;
import app.consent.EmptyContext2;
import app.consent.Function0;
import app.consent.Function2;
import app.consent.RememberObserver;
import app.consent.Unit;

/**
 * A launched effect: when the pass that remembered or recorded it is applied, it starts its
 * suspend block (a Function2 of scope and continuation) as a coroutine on the main looper, once.
 * Forgetting it marks it cancelled, so a block that has not started yet never starts.
 */
public final class LaunchedEffectImpl implements RememberObserver, Function0, CoroutineScope {
    private final CoroutineContextRef context;
    private final Function2 block;
    private boolean launched;
    private volatile boolean cancelled;

    public LaunchedEffectImpl(CoroutineContextRef context, Function2 block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public CoroutineContextRef getCoroutineContext() {
        return context != null ? context : EmptyContext2.INSTANCE;
    }

    /** Steps of the effect's coroutine run on the main looper. */
    @Override
    public void dispatch(Runnable step) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled) {
                step.run();
            }
        });
    }

    public boolean isCancelled() {
        return cancelled;
    }

    private void launch() {
        if (launched || cancelled) {
            return;
        }
        launched = true;
        CoroutineRunner.launch(block, this);
    }

    @Override
    public Object invoke() {
        launch();
        return Unit.INSTANCE;
    }

    @Override
    public void onRemembered() {
        launch();
    }

    @Override
    public void onForgotten() {
        cancelled = true;
    }

    @Override
    public void onAbandoned() {
        cancelled = true;
    }
}
