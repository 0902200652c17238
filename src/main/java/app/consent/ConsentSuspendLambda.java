/*
 * Runs eleven different coroutine bodies behind one suspend-lambda type, with caseId picking the
 * body: a replace-previous job runner, a scroll-capture bridge, a queue-guarded scope, a lifecycle
 * repeat, a seekable transition step, a consent flow launch, a consent revoke request, a callback
 * query, a notification render loop, a session start dispatch and a consent operation router.
 * create copies an instance and its captures for a new run, and invoke starts that run.
 * invokeSuspend is entered again after each suspension, and label records where it should resume.
 * The four capture fields hold each body's inputs and, across suspensions, its saved locals, so
 * their meaning differs from case to case.
 */
package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ScrollCaptureSession;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SeekableTransitionState$animateTo$2;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.lifecycle.RepeatOnLifecycleKt$repeatOnLifecycle$3$1;

import com.meta.rl.consent.api.aidl.ConsentRevokeRequestCallback$Stub$Proxy;
import com.meta.rl.consent.api.aidl.ConsentRevokeRequestParams;
import com.meta.rl.consent.api.aidl.ConsentRevokeRequestResult;
import com.meta.rl.trust.service.consent.triggers.NotificationConfig;
import com.meta.rl.trust.service.data.FrlGraphQLRepository;
import com.meta.rl.trust.service.notifications.NotificationRenderer;

import horizon.platform.service.consent.ConsentServiceProvider;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

// Suspend lambda shared by several call sites; caseId selects which body runs.
public final class ConsentSuspendLambda extends SuspendLambda implements Function2 {

    /**
     * Resume point of the state machine. It is 0 before the first step and is set to 1 or 2 just
     * before each call that may suspend, so the next invokeSuspend call skips to the code after
     * that call. Several cases throw the resume-before-invoke error on a label they never set.
     * Cases 0 and 2 treat any label above 1 as 2, and case 4 treats any non-zero label as
     * finished.
     */
    public int label;
    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 9 run their own case, and any
     * other value runs the consent operation router, which create always rebuilds with caseId 10.
     */
    public final int caseId;
    /**
     * Input or saved local, depending on the case. For example, it holds the queue before case 2
     * first runs, the lifecycle in case 3, the LifecycleOwner in case 5, and the iterator saved
     * across suspensions in case 8.
     */
    public Object captureA;
    /**
     * Case 0 reads the value-producing function here, case 3 the target lifecycle state and case 4
     * the seekable transition state. Cases 2, 6 and 8 and the router reuse it to keep a local
     * across a suspension.
     */
    public Object captureB;
    /**
     * Cases 0, 3 and 4 receive the coroutine scope here from create. Cases 0 and 2 also park their
     * in-flight entry or body here while suspended, and case 5 launches its flow only when this is
     * null.
     */
    public Object captureC;
    /**
     * The only capture fixed at construction. It holds the shared AtomicReference in case 0, the
     * body in case 2, the target state in case 4, the callback proxy in case 6, the query in case
     * 7 and the config list in case 8.
     */
    public final Object captureD;

    /**
     * Builds the queue-guarded body. The queue goes to captureA and the body to captureD, and case
     * 2 moves both into captureB and captureC before its first suspension.
     */
    public ConsentSuspendLambda(Continuation completion, Function2 block, SuspendingQueue queue) {
        super(completion, 2);
        this.caseId = 2;
        this.captureA = queue;
        this.captureD = block;
    }

    /**
     * Two-capture form, used by cases 7 and 8 in create.
     */
    public ConsentSuspendLambda(Object captureC, Object captureD, Continuation completion, int caseId) {
        super(completion, 2);
        this.caseId = caseId;
        this.captureC = captureC;
        this.captureD = captureD;
    }

    /**
     * Used by cases 0, 3 and 4. create then stores the scope value it was given in captureC, which
     * this constructor leaves unset.
     */
    public ConsentSuspendLambda(Object captureB, Object captureD, Object captureA, Continuation completion, int caseId) {
        super(completion, 2);
        this.caseId = caseId;
        this.captureB = captureB;
        this.captureD = captureD;
        this.captureA = captureA;
    }

    /**
     * Four-capture form, used by cases 1, 5 and 9 to carry every capture unchanged.
     */
    public ConsentSuspendLambda(Object captureC, Object captureB, Object captureD, Object captureA, Continuation completion, int caseId) {
        super(completion, 2);
        this.caseId = caseId;
        this.captureC = captureC;
        this.captureB = captureB;
        this.captureD = captureD;
        this.captureA = captureA;
    }

    // The trailing int only tells this overload apart from the others.
    public ConsentSuspendLambda(Object captureC, Object captureA, Object captureD, Continuation completion, int caseId, int variant) {
        // Used by case 6 and by the router. For the router, create then puts the value it was
        // given into captureB as the request holder.
        super(completion, 2);
        this.caseId = caseId;
        this.captureC = captureC;
        this.captureA = captureA;
        this.captureD = captureD;
    }

    /**
     * Makes a fresh instance for a new run and copies the captures into the same fields through
     * the constructor that matches the case. Only cases 0, 3, 4 and the router keep value. The
     * first three store it in captureC, where their bodies read the coroutine scope, and the
     * router stores it in captureB as its request holder. Every other case ignores value.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        switch (caseId) {
            case 0: {
                ConsentSuspendLambda copy0 = new ConsentSuspendLambda(captureB, captureD, captureA, completion, 0);
                copy0.captureC = value;
                return (Continuation<Unit>) (Continuation) copy0;
            }
            case 1:
                return (Continuation<Unit>) (Continuation) new ConsentSuspendLambda(captureC, captureB, captureD, captureA, completion, 1);
            case 2:
                return (Continuation<Unit>) (Continuation) new ConsentSuspendLambda(completion, (Function2) captureD, (SuspendingQueue) captureA);
            case 3: {
                ConsentSuspendLambda copy3 = new ConsentSuspendLambda(captureB, captureD, captureA, completion, 3);
                copy3.captureC = value;
                return (Continuation<Unit>) (Continuation) copy3;
            }
            case 4: {
                ConsentSuspendLambda copy4 = new ConsentSuspendLambda(captureB, captureD, captureA, completion, 4);
                copy4.captureC = value;
                return (Continuation<Unit>) (Continuation) copy4;
            }
            case 5:
                return (Continuation<Unit>) (Continuation) new ConsentSuspendLambda(captureC, captureB, captureD, captureA, completion, 5);
            case 6:
                return (Continuation<Unit>) (Continuation) new ConsentSuspendLambda(captureC, captureA, captureD, completion, 6, 42);
            case 7:
                return (Continuation<Unit>) (Continuation) new ConsentSuspendLambda(captureC, captureD, completion, 7);
            case 8:
                return (Continuation<Unit>) (Continuation) new ConsentSuspendLambda(captureC, captureD, completion, 8);
            case 9:
                return (Continuation<Unit>) (Continuation) new ConsentSuspendLambda(captureC, captureB, captureD, captureA, completion, 9);
            default: {
                // Any caseId outside 0 to 9 is rebuilt as 10, so the copy runs the router body.
                ConsentSuspendLambda copy = new ConsentSuspendLambda(captureC, captureA, captureD, completion, 10, 42);
                copy.captureB = value;
                return (Continuation<Unit>) (Continuation) copy;
            }
        }
    }

    /**
     * Starts a run. The helper is asked for an instance bound to scope and completion, the result
     * is cast back, and it is stepped once with Unit as the initial result, which every body
     * checks with throwOnFailure.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConsentSuspendLambda) SuspendLambdas.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Steps the selected body from the point recorded in label. Returning COROUTINE_SUSPENDED
     * means the body handed this continuation to a suspending call and will be entered again with
     * that call's result. Any other return value completes the run. Cases 7 and 9 leave the switch
     * with outcome and share the tail that checks for suspension.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome;
            Object original;
            CoroutineSingletons suspended;
            switch (caseId) {
                // Runs a block for a value while cancelling whichever run came before. The new
                // value and job are published into the shared AtomicReference in captureD, the
                // previous entry's job is cancelled and joined, and then captureA is called with
                // the value. Every exit after publishing passes this run's entry and null to the
                // compare-and-set helper on that reference, so a later run that has already
                // replaced it is left in place.
                case 0: {
                    Object blockResult = result;
                    CoroutineSingletons coroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    Object current;
                    finished: {
                        Throwable failure;
                        ValueWithJob valueWithJob;
                        // Label 1 resumes after the join of the previous job, and any other
                        // non-zero label resumes after the block. Both read this run's entry back
                        // from captureC.
                        if (state != 0) {
                            current = captureC;
                            if (state != 1) {
                                try {
                                    ResultKt.throwOnFailure(result);
                                    // The block has completed, so control leaves for the shared
                                    // clear-and-return tail with the block's result.
                                    break finished;
                                } catch (Throwable e) {
                                    failure = e;
                                    AtomicRefs.compareAndSet(current, null, (AtomicReference) captureD);
                                    throw failure;
                                }
                            }
                            valueWithJob = (ValueWithJob) current;
                            current = valueWithJob;
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            CoroutineScope scope = (CoroutineScope) captureC;
                            ScopeContext context = scope.getCoroutineContext();
                            Job job = ScopeContext.findJob(context);
                            // A scope without a Job could not be cancelled by the next run, so it
                            // is rejected before anything is published.
                            if (job == null) {
                                throw Exceptions.illegalState(context, "Current context doesn't contain Job in it: ", StringBuilders.create());
                            }
                            // captureB maps the scope to the value that the block will later
                            // receive.
                            Object computed = ((Function1) captureB).invoke(scope);
                            valueWithJob = new ValueWithJob<>(computed, job);
                            current = valueWithJob;
                            // getAndSet publishes this run and returns the entry it replaced in
                            // one atomic step, so two runs racing here each get a distinct
                            // predecessor.
                            ValueWithJob previous = (ValueWithJob) ((AtomicReference) captureD).getAndSet(current);
                            if (previous != null) {
                                Job previousJob = previous.job;
                                // The entry is saved in captureC before suspending, because locals
                                // are lost when this method returns.
                                this.captureC = current;
                                this.label = 1;
                                // Cancel and then join, so the new block starts only after the
                                // previous run has finished, not merely after it was asked to
                                // stop.
                                previousJob.cancel(null);
                                Object joinResult = previousJob.join(this);
                                // The conditional only turns a non-suspended join result into
                                // Unit. Execution then continues straight to the block.
                                if ((joinResult != coroutineResult ? Unit.INSTANCE : joinResult) == coroutineResult) {
                                    return coroutineResult;
                                }
                            }
                        }
                        try {
                            Function2 block = (Function2) captureA;
                            Object valueToCompute = valueWithJob.value;
                            this.captureC = current;
                            this.label = 2;
                            blockResult = block.invoke(valueToCompute, this);
                        } catch (Throwable e) {
                            failure = e;
                            // A failing block still releases the shared slot before the exception
                            // propagates.
                            AtomicRefs.compareAndSet(current, null, (AtomicReference) captureD);
                            throw failure;
                        }
                        if (blockResult == coroutineResult) {
                            return coroutineResult;
                        }
                    }
                    // Normal completion clears the slot if it still holds this run's entry, then
                    // returns what the block produced. On a resumed run, that is the result passed
                    // into this call.
                    AtomicRefs.compareAndSet(current, null, (AtomicReference) captureD);
                    return blockResult;
                }
                // Bridges a platform scroll-capture request to the Compose callback. The Rect in
                // captureD is copied into an IntRect, the suspending helper is called with the
                // session and callback, and the IntRect it returns becomes an
                // android.graphics.Rect for the Consumer in captureA.
                case 1: {
                    CoroutineSingletons coroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        ComposeScrollCaptureCallback callback = (ComposeScrollCaptureCallback) captureC;
                        ScrollCaptureSession session = (ScrollCaptureSession) captureB;
                        Rect rect = (Rect) captureD;
                        int left = rect.left;
                        int top = rect.top;
                        int right = rect.right;
                        int bottom = rect.bottom;
                        // Edges are copied one by one, so a Rect with left 0, top 100, right 1080
                        // and bottom 600 becomes IntRect(0, 100, 1080, 600).
                        IntRect captureArea = new IntRect(left, top, right, bottom);
                        this.label = 1;
                        result = ComposeScrollCaptureCallback.A00(session, callback, captureArea, this);
                        if (result == coroutineResult) {
                            return coroutineResult;
                        }
                    }
                    // Reached either directly or after resuming with label 1. In both cases result
                    // holds the helper's IntRect.
                    IntRect capturedRect = (IntRect) result;
                    Consumer consumer = (Consumer) captureA;
                    int capturedLeft = capturedRect.left;
                    int capturedTop = capturedRect.top;
                    int capturedRight = capturedRect.right;
                    int capturedBottom = capturedRect.bottom;
                    consumer.accept(new Rect(capturedLeft, capturedTop, capturedRight, capturedBottom));
                    return Unit.INSTANCE;
                }
                // Runs a body through the SuspendingQueue. enqueue may suspend before the run
                // proceeds, the body captured at construction then runs inside coroutineScope, and
                // dequeue(null) is called on completion and whenever the scoped body fails.
                case 2: {
                    CoroutineSingletons latch = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    SuspendingQueue consentQueue;
                    Throwable failure;
                    finished: {
                        Object scopeResult;
                        if (state != 0) {
                            if (state != 1) {
                                consentQueue = (SuspendingQueue) captureB;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break finished;
                                } catch (Throwable e) {
                                    failure = e;
                                    consentQueue.dequeue(null);
                                    throw failure;
                                }
                            }
                            scopeResult = captureC;
                            consentQueue = (SuspendingQueue) captureB;
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            consentQueue = (SuspendingQueue) captureA;
                            scopeResult = captureD;
                            // The queue and body move into captureB and captureC so that a resume
                            // with label 1 finds them.
                            this.captureB = consentQueue;
                            this.captureC = scopeResult;
                            this.label = 1;
                            if (consentQueue.enqueue(null, this) == latch) {
                                return latch;
                            }
                        }
                        try {
                            // coroutineScope returns only after the wrapped body and any
                            // coroutines it launches have finished, so the queue is released only
                            // after all of that work.
                            TrustCoroutineBody scopeBlock = new TrustCoroutineBody(null, scopeResult, 15);
                            this.captureB = consentQueue;
                            // captureC is cleared before suspending because the body is already
                            // wrapped and is not read again.
                            this.captureC = null;
                            this.label = 2;
                            if (CoroutineScopeKt.coroutineScope(this, scopeBlock) == latch) {
                                return latch;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            consentQueue.dequeue(null);
                            throw failure;
                        }
                    }
                    Unit unit;
                    try {
                        unit = Unit.INSTANCE;
                    } catch (Throwable e) {
                        failure = e;
                        consentQueue.dequeue(null);
                        throw failure;
                    }
                    // The success path releases the queue once and then returns Unit.
                    consentQueue.dequeue(null);
                    return unit;
                }
                // Runs the lifecycle-repeat body on the immediate main dispatcher. The lifecycle
                // from captureA, target state from captureB, user block from captureD and caller
                // scope from captureC are handed to that body. withContext suspends until the body
                // returns.
                case 3: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) captureC;
                    CoroutineDispatcher coroutineDispatcher = AppDispatchers.MAIN;
                    MainDispatcher immediateDispatcher = ((MainDispatcher) MainDispatcherHolder.dispatcher).immediate;
                    LifecycleState targetState = (LifecycleState) captureB;
                    Lifecycle lifecycle = (Lifecycle) captureA;
                    Function2 block = (Function2) captureD;
                    RepeatOnLifecycleKt$repeatOnLifecycle$3$1 repeatBlock = new RepeatOnLifecycleKt$repeatOnLifecycle$3$1(lifecycle,
                            targetState, null, block, coroutineScope);
                    this.label = 1;
                    if (Coroutines.withContext(this, immediateDispatcher, repeatBlock) == status) {
                        return status;
                    }
                    return Unit.INSTANCE;
                }
                // Moves a seekable transition toward the target in captureD. If the current state
                // differs from the target, the transition's animateTo body runs inside
                // withContext. If the state already equals the target, a tween spec, a step
                // object, the current fraction and 0.0 go to the suspend-animation helper instead.
                case 4: {
                    CoroutineSingletons animation = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultKt.throwOnFailure(result);
                        Object coroutineScope2 = captureC;
                        Object currentState = ((TransitionState) captureB).getCurrentState();
                        Object target = captureD;
                        Object step;
                        if (!Checks.areEqual(currentState, target)) {
                            SeekableTransitionState transitionState = (SeekableTransitionState) captureB;
                            this.label = 1;
                            StateHolder stateHolder = transitionState.A04;
                            // When this field is null, no animation is started and the step counts
                            // as finished with Unit.
                            if (stateHolder != null) {
                                step = Utils.withContext(transitionState.A08, this,
                                        new SeekableTransitionState$animateTo$2(null, transitionState, stateHolder, target, null));
                                // Any non-suspended return of withContext is reported as Unit.
                                if (step != animation) {
                                    step = Unit.INSTANCE;
                                }
                            } else {
                                step = Unit.INSTANCE;
                            }
                        } else {
                            // The long read from the state flow is divided by 1,000,000 before
                            // use. For example, 300,000,000 becomes 300.
                            long animationDuration = TimeUtils.toLong(((StateHolder) captureA).stateFlow.getValue()) / 1000000L;
                            float currentProgress = ((SeekableTransitionState) captureB).A09.getFraction();
                            // The tween length scales with the fraction and is truncated to an
                            // int. A fraction of 0.4 with 300 gives 120, and a fraction of 0 gives
                            // a zero-length tween.
                            int remainingDuration = (int) (((SeekableTransitionState) captureB).A09.getFraction() * animationDuration);
                            GroupEasing easing = AnimationStateDefaults.DEFAULT;
                            TweenSpec animationSpec = new TweenSpec<>(easing, remainingDuration, 0);
                            Object animatable = captureB;
                            AnimationStep animationStep = new AnimationStep(animatable, target, coroutineScope2, 2);
                            // Label 2 marks this second path, but on resume any non-zero label
                            // simply finishes.
                            this.label = 2;
                            step = SuspendAnimationKt.A02(animationSpec, this, animationStep, currentProgress, 0.0F);
                        }
                        if (step == animation) {
                            return animation;
                        }
                        return Unit.INSTANCE;
                    }
                    // Labels 1 and 2 both resume here, and only a failed result changes the
                    // outcome.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // Launches the consent flow without suspending. When captureC is null, a
                // ConsentFlowCoroutine built from captureB, captureA and captureD goes to the
                // launch helper with the IO dispatcher and the lifecycle scope of the owner in
                // captureA. When captureC is set, nothing is launched.
                case 5:
                    // This body has no suspension point, so any non-zero label is an invalid
                    // resume.
                    if (label != 0) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultKt.throwOnFailure(result);
                    if (captureC == null) {
                        LifecycleCoroutineScope consentScope = AbstractDayNightActivity.getLifecycleScope(((LifecycleOwner) captureA).getLifecycle());
                        CoroutineDispatcher mainDispatcher = AppDispatchers.MAIN;
                        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                        Coroutines.launch(ioDispatcher, new ConsentFlowCoroutine(captureB, captureA, captureD, null, 9), consentScope, LaunchOptions.DEFAULT);
                    }
                    return Unit.INSTANCE;
                // Serves a consent revoke request. The parameters in captureA supply the account
                // id, caller id and optional extras. The revoke call runs on the IO dispatcher,
                // and its outcome is written into a ConsentRevokeRequestResult that is reported
                // through the callback proxy in captureD.
                case 6: {
                    CoroutineSingletons revokeOutcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    ConsentRevokeRequestResult callbackResult;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        callbackResult = (ConsentRevokeRequestResult) captureB;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        callbackResult = new ConsentRevokeRequestResult();
                        ConsentApi apiClient = (ConsentApi) LazyValue.getValue(((ResourceMap) captureC).apiProvider);
                        String userId = ((ConsentRevokeRequestParams) captureA).accountId;
                        // The account id is checked before the API call, so a request without one
                        // never reaches the client.
                        Checks.checkNotNull(userId);
                        ConsentRevokeRequestParams params = (ConsentRevokeRequestParams) captureA;
                        String userId2 = params.callerId;
                        Bundle bundle = params.bundle;
                        // Extras are optional, and a null bundle becomes a null map rather than an
                        // empty one.
                        LinkedHashMap map = bundle != null ? BundleUtils.bundleToMap(bundle) : null;
                        // The result object is kept in captureB, so the resumed run fills in and
                        // reports the same instance.
                        this.captureB = callbackResult;
                        this.label = 1;
                        CoroutineDispatcher dispatcher = AppDispatchers.MAIN;
                        result = Coroutines.withContext(this, IoDispatcher.INSTANCE, new RevokeSuspendLambda(apiClient, userId, userId2, map, null, 1));
                        if (result == revokeOutcome) {
                            return revokeOutcome;
                        }
                    }
                    ConsentRevokeOutcome outcome6 = (ConsentRevokeOutcome) result;
                    // Success sets only the flag. Failure also sets a message from the cause,
                    // falling back to "Unknown internal Error" when the cause has no message. Any
                    // other outcome type throws the no-branch error before the callback is
                    // reached.
                    if (outcome6 instanceof ConsentRevokeSuccess) {
                        callbackResult.success = true;
                    } else {
                        if (!(outcome6 instanceof ConsentRevokeFailure)) {
                            throw WhenErrors.noBranchMatched();
                        }
                        callbackResult.success = false;
                        String message = ((ConsentRevokeFailure) outcome6).cause.getMessage();
                        callbackResult.message = message == null ? "Unknown internal Error" : message;
                    }
                    ((ConsentRevokeRequestCallback$Stub$Proxy) captureD).reportResult(callbackResult);
                    return Unit.INSTANCE;
                }
                // Turns a callback-style query into a suspension. A cancellable continuation is
                // created, both the success callback and the error handler hold it, and the
                // Cancellable returned by the query is given to its cancellation handler.
                // getResult returns either a value already delivered or the suspension marker,
                // which the shared tail passes on. A resume with label 1 returns the delivered
                // value as it is.
                case 7: {
                    original = result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultKt.throwOnFailure(result);
                        return original;
                    }
                    ResultKt.throwOnFailure(result);
                    FrlGraphQLRepository invoker = (FrlGraphQLRepository) captureC;
                    GraphQlQuery query = (GraphQlQuery) captureD;
                    this.captureA = invoker;
                    this.captureB = query;
                    this.label = 1;
                    CancellableContinuation continuation = CoroutineIntrinsics.createCancellable(this);
                    GraphQlClient queryInterface = (GraphQlClient) LazyValue.getValue(invoker.graphQlClient);
                    ConsentCallback consentCallback = new ConsentCallback(continuation, 4);
                    Cancellable queryCall = queryInterface.query(new ConsentErrorHandler(continuation, 4), consentCallback, query);
                    continuation.invokeOnCancellation(new NuxCaptureTask(queryCall, 22));
                    outcome = continuation.getResult();
                    break;
                }
                // Renders each notification config in captureD in order, with start and end
                // markers recorded around the loop. A suspending renderer call yields a builder
                // for each config, and the notification is then posted. An
                // IllegalArgumentException from rendering or posting is logged, and the loop
                // continues with the next config. After the last config, every Closeable held by
                // the renderer is closed and the trace point is closed.
                case 8: {
                    CoroutineSingletons counterResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    Iterator iterator;
                    Throwable failure = null;
                    // 0: next config, 1: show the built notification, 2: report a failure
                    int step;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        // On resume, the iterator comes back from captureA. Only an
                        // IllegalArgumentException in the render result is routed to the report
                        // step, and other failures leave the run.
                        iterator = (Iterator) captureA;
                        try {
                            ResultKt.throwOnFailure(result);
                            step = 1;
                        } catch (IllegalArgumentException e) {
                            failure = e;
                            step = 2;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        PerspectiveMarkers.markPoint(LazyValue.getTypedValue(((NotificationRenderer) captureC).metricsProvider),
                                "render_notifications_start", 865412313);
                        iterator = ((List) captureD).iterator();
                        step = 0;
                    }
                    while (true) {
                        switch (step) {
                            case 0:
                                if (iterator.hasNext()) {
                                    NotificationConfig config = (NotificationConfig) iterator.next();
                                    try {
                                        NotificationRenderer renderer = (NotificationRenderer) captureC;
                                        this.captureA = iterator;
                                        this.captureB = config;
                                        this.label = 1;
                                        // The renderer call may suspend. The iterator and config
                                        // are stored first so the loop continues from the same
                                        // position when it resumes.
                                        result = NotificationRenderer.renderGuidingToast(config, renderer, this);
                                        if (result == counterResult) {
                                            return counterResult;
                                        }
                                        step = 1;
                                        continue;
                                    } catch (IllegalArgumentException e) {
                                        failure = e;
                                        // break leaves the inner switch and reaches the step = 2
                                        // assignment, which sends the loop to the report step.
                                        break;
                                    }
                                }
                                // Reached once the iterator is exhausted. An empty list comes
                                // straight here, so the closeables are still closed and both
                                // markers are still recorded.
                                for (Closeable element : ((NotificationRenderer) captureC).closeables) {
                                    element.close();
                                }
                                PerspectiveMarkers.markPoint(LazyValue.getTypedValue(((NotificationRenderer) captureC).metricsProvider),
                                        "render_notifications_end", 865412313);
                                PerspectiveMarkers.closeTracePoint(LazyValue.getTypedValue(((NotificationRenderer) captureC).metricsProvider),
                                        865412313);
                                return Unit.INSTANCE;
                            case 1:
                                try {
                                    VrNotificationBuilder notificationBuilder = (VrNotificationBuilder) result;
                                    Notification.Builder builder = notificationBuilder.createBuilder();
                                    // A missing NotificationManager is logged, and that config is
                                    // skipped rather than treated as a failure.
                                    NotificationManager systemService = (NotificationManager) notificationBuilder.context.getSystemService("notification");
                                    if (systemService == null) {
                                        DebugLog.log("AbstractVrNotifBuilder",
                                                "Notification manager is could not be returned, can not toast!");
                                        step = 0;
                                        continue;
                                    }
                                    Notification notification = builder.build();
                                    // The channel is created before every post with importance 4,
                                    // the platform's high level, so it exists before notify is
                                    // called.
                                    NotificationChannel channel = new NotificationChannel("vr_notifications_default",
                                            "vr_notifications_default", 4);
                                    channel.setDescription("The default vr notifications channel");
                                    systemService.createNotificationChannel(channel);
                                    int notificationId = notificationBuilder.notificationId;
                                    // An id of 0 falls back to the shared counter. incrementAndGet
                                    // returns the new value, so each id-less post gets the next
                                    // number in turn.
                                    if (notificationId == 0) {
                                        notificationId = NotificationIds.counter.incrementAndGet();
                                    }
                                    systemService.notify(null, notificationId, notification);
                                    step = 0;
                                    continue;
                                } catch (IllegalArgumentException e) {
                                    failure = e;
                                    break;
                                }
                            // Report step. The failure is printed and logged, and then the loop
                            // continues with the next config instead of ending the run.
                            default:
                                failure.printStackTrace();
                                RltsLogger.INSTANCE.info("NotificationRenderer", StringConcat.concat("Failed to show notifications: ", failure));
                                step = 0;
                                continue;
                        }
                        // Reached only through the break in either catch block.
                        step = 2;
                    }
                }
                // Starts a provider session. A SessionCallbacks built from the key in captureB and
                // the provider in captureC, and a SessionAction holding the caller, callbacks,
                // provider and request, are handed to the provider's request dispatcher with the
                // start-session operation and the caller's request id. The dispatcher's return
                // goes through the shared tail, and a resume returns the delivered value.
                case 9: {
                    original = result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultKt.throwOnFailure(result);
                        return original;
                    }
                    ResultKt.throwOnFailure(result);
                    BasePlatformServiceProvider sessionService = (BasePlatformServiceProvider) captureC;
                    ConsentRequest caller = (ConsentRequest) captureA;
                    ProviderRequest request = (ProviderRequest) captureD;
                    JobKey sessionInfo = (JobKey) captureB;
                    SessionCallbacks sessionCallbacks = new SessionCallbacks(sessionInfo, sessionService);
                    this.label = 1;
                    Set<Integer> knownIds = BasePlatformServiceProvider.validStatusCodes;
                    outcome = ((RequestDispatcher) sessionService.providerState.getValue())
                            .dispatch(ProviderOperation.PROVIDER_HANDLE_START_SESSION, request, caller.requestId, this,
                            new SessionAction(caller, sessionCallbacks, sessionService, request, null));
                    break;
                }
                // Routes a consent provider request by its operation string. When the provider's
                // feature flag is off, it answers with a not-enabled error. Otherwise
                // "get_consent_status" and "launch_consent_if_required" go to the consent handler,
                // and any other operation gets a not-supported error. Every response, including
                // the errors, is validated against the request type in captureB before it is
                // returned.
                default: {
                    CoroutineSingletons messagesResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    RequestHolder requestHolder;
                    ProviderResponse response;
                    Object messagesOutcome;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        requestHolder = (RequestHolder) captureB;
                        ResultKt.throwOnFailure(result);
                        response = (ProviderResponse) result;
                        messagesOutcome = response;
                    } else {
                        ResultKt.throwOnFailure(result);
                        requestHolder = (RequestHolder) captureB;
                        if (!TimeUtils.isTrue(LazyValue.getValue(((ConsentServiceProvider) (BasePlatformServiceProvider) captureC).featureFlag))) {
                            response = ResponseFactory.error(ProviderStatus.ProviderFeatureNotEnabled, null, Checks.emptyDetails());
                            messagesOutcome = response;
                        } else {
                            BasePlatformServiceProvider messagesProvider = (BasePlatformServiceProvider) captureC;
                            ConsentRequest callerContext = (ConsentRequest) captureA;
                            ProviderRequest messagesRequest = (ProviderRequest) captureD;
                            // Only the request holder is needed after resuming, so it alone is
                            // saved in captureB.
                            this.captureB = requestHolder;
                            this.label = 1;
                            ConsentServiceProvider provider = (ConsentServiceProvider) messagesProvider;
                            String operation = messagesRequest.operation;
                            if (Checks.areEqual(operation, "get_consent_status")) {
                                result = ((ConsentServiceConnectionImpl) provider.consentHandler.getValue()).getConsentStatus(callerContext, messagesRequest, this);
                            } else if (Checks.areEqual(operation, "launch_consent_if_required")) {
                                result = ((ConsentServiceConnectionImpl) provider.consentHandler.getValue()).launchConsentIfRequired(callerContext, messagesRequest, this);
                            } else {
                                ProviderStatus status = ProviderStatus.ProviderOperationNotSupported;
                                // The message is the status message, a space, and then the
                                // operation. An operation named revoke therefore ends with "
                                // revoke".
                                result = ResponseFactory.error(status, StringConcat.joinWith(status.getMessage(), operation, ' '), Checks.emptyDetails());
                            }
                            // Only the two handler calls can suspend, since the error response
                            // built here is never the suspension marker.
                            if (result == messagesResult) {
                                return messagesResult;
                            }
                            response = (ProviderResponse) result;
                            messagesOutcome = response;
                        }
                    }
                    BasePlatformServiceProvider messagesService = (BasePlatformServiceProvider) captureC;
                    ProviderRequest finishedRequest = (ProviderRequest) captureD;
                    BasePlatformServiceProvider.validateResponseStatus(messagesService, (ProviderOperation) requestHolder.requestType, finishedRequest, response);
                    return messagesOutcome;
                }
            }
            // Shared tail for cases 7 and 9, the only cases that leave the switch. Case 8 stays in
            // its loop until it returns.
            if (outcome == suspended) {
                return suspended;
            }
            return outcome;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (e.g. from Closeable.close) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time. At the call site T is inferred
        // as RuntimeException, and the throwable is thrown as it is.
        throw (T) thrown;
    }
}
