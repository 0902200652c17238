/*
 * Runs as a suspend state machine driven by label. The first invokeSuspend, at label 0, registers
 * a lifecycle observer and suspends. On ON_DESTROY the observer's resumeWith re-enters
 * invokeSuspend at label 1, which completes with Unit. The observer and the runs it launches share
 * the running field, which holds the job of the current run or null between runs.
 */
package androidx.lifecycle;

import app.consent.CoroutineLaunchers;
import app.consent.CoroutineScope;
import app.consent.ContextDefaults;
import app.consent.Continuation;
import app.consent.Function2;
import app.consent.Lifecycle;
import app.consent.LifecycleEvent;
import app.consent.LifecycleObserver;
import app.consent.LifecycleOwner;
import app.consent.LifecycleState;
import app.consent.ScopeContext;
import app.consent.ScopeFactory;
import app.consent.SuspendLambda;
import app.consent.TargetState;
import app.consent.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The body of repeatOnLifecycle: each time the lifecycle reaches the target state it launches
 * block in scope, cancels that run when the lifecycle drops below the state again, and finishes
 * when the lifecycle is destroyed.
 */
public final class RepeatOnLifecycleKt$repeatOnLifecycle$3$1 extends SuspendLambda implements Function2 {
    public int label;
    public final Lifecycle $lifecycle;
    public final LifecycleState $state;
    public final Function2 $block;
    public final CoroutineScope $scope;
    /**
     * Job of the run now active, or null while block is not running; this keeps a repeated start
     * event from launching a second run.
     */
    public ScopeContext running;

    public RepeatOnLifecycleKt$repeatOnLifecycle$3$1(Lifecycle lifecycle, LifecycleState state, Continuation completion, Function2 block, CoroutineScope scope) {
        super(completion, 2);
        this.$lifecycle = lifecycle;
        this.$state = state;
        this.$block = block;
        this.$scope = scope;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance with the same lifecycle, state, block and scope, so
        // label begins at 0 and running at null.
        return (Continuation<Unit>) (Continuation) new RepeatOnLifecycleKt$repeatOnLifecycle$3$1($lifecycle, $state, completion, $block, $scope);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return app.consent.ContinuationInvoker.createAndInvoke(completion, scope, this);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 1) {
            throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throwOnFailure(result);
        // Nothing is observed on a lifecycle that is already destroyed; the body finishes at once.
        if ($lifecycle.getCurrentState() == TargetState.DESTROYED) {
            return Unit.INSTANCE;
        }
        TargetState target = (TargetState) $state;
        LifecycleEvent startEvent = upTo(target);
        LifecycleEvent stopEvent = LifecycleEvent.downFrom(target);
        // Set before the observer is added, so any resumeWith from the observer lands in the label
        // 1 branch instead of running this setup again.
        label = 1;
        $lifecycle.addObserver(new LifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleEvent event, LifecycleOwner owner) {
                if (event == startEvent && running == null) {
                    // Each run gets its own job added to the scope's context, so cancelling it on
                    // the stop event ends only that run, not the scope.
                    ScopeContext job = new ScopeContext(null);
                    running = job;
                    CoroutineLaunchers.launch($block, ScopeFactory.createScopeWithContext(ContextDefaults.plus($scope.getCoroutineContext(), job)));
                } else if (event == stopEvent && running != null) {
                    running.cancel(null);
                    running = null;
                }
                if (event == LifecycleEvent.ON_DESTROY) {
                    $lifecycle.removeObserver(this);
                    resumeWith(Unit.INSTANCE);
                }
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** The event that brings a lifecycle up into state. */
    private static LifecycleEvent upTo(TargetState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_CREATE;
            case STARTED:
                return LifecycleEvent.ON_START;
            case RESUMED:
                return LifecycleEvent.ON_RESUME;
            default:
                // Any other state, such as DESTROYED, has no up event and yields null.
                return null;
        }
    }
}
