/*
 * Runs one of several suspendable blocks, chosen by kind. The consent-side blocks answer consent
 * status queries, write and remove preference values, notify store observers and merge filtered
 * consent groups into one flow. The UI-side blocks drain snapshot notification channels, hold
 * text-input sessions open, drive seekable transitions and collect hover interactions. Callers put
 * captured values into first, second and third, create copies them into a fresh instance for a new
 * continuation, and invoke starts that copy. invokeSuspend is a state machine on label, and the
 * same three fields also carry values across a suspension, so what each field means depends on
 * both kind and state.
 */
package app.consent;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
import androidx.datastore.preferences.core.Preferences;
import androidx.room.coroutines.Pool;

import com.meta.rl.consent.api.aidl.ConsentDecision;
import com.meta.rl.consent.api.aidl.ConsentStatusQueryCallback;
import com.meta.rl.consent.api.aidl.ConsentStatusQueryParams;
import com.lorletix.rlui.compose.indication.HoverScrimNode$update$1$1;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public final class ConsentFlowCoroutine extends BaseSuspendBlock implements BinaryFunction {
    /**
     * Resume state: 0 means start the body, and 1 means resume after the single suspending call.
     * Kind 2 also uses 2. Any other value makes the kind's body throw on resume.
     */
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int kind;
    /**
     * first, second and third hold the captured inputs for the current kind. Some kinds overwrite
     * them before suspending so they survive the resume. Kind 1 keeps the channel and cursor in
     * second and third, kind 6 keeps the holder in third, and kind 7 keeps the deferred in third.
     */
    public Object first;
    public Object third;
    public Object second;

    /**
     * Kind 1 constructor: the channel stored in first is later read back as the Receiver that the
     * body drains.
     */
    public ConsentFlowCoroutine(CoroutineContinuation continuation, SnapshotChannel channel) {
        kind = 1;
        first = channel;
        super(continuation, 2);
    }

    /**
     * Builds a new instance of the same kind, bound to the given continuation, that carries the
     * same captured fields. Kinds 0, 7 and 11 also store the incoming value: kind 0 puts it in
     * first, and kinds 7 and 11 put it in third. Every other kind drops it.
     */
    @Override
    public final CoroutineContinuation<UnitValue> create(Object value, CoroutineContinuation<?> continuation) {
        Object capturedThird;
        Object capturedFirst;
        Object capturedSecond;
        int copyKind;
        ConsentFlowCoroutine copy;
        switch (kind) {
            case 0:
                {
                    // The copy keeps the session in third, and the incoming value becomes first,
                    // which the kind 0 body treats as the input request.
                    AndroidPlatformTextInputSession session = (AndroidPlatformTextInputSession) third;
                    ConsentFlowCoroutine sessionCopy = new ConsentFlowCoroutine(session, (CoroutineContinuation) continuation);
                    sessionCopy.first = value;
                    return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) sessionCopy;
                }
            case 1:
                {
                    SnapshotChannel channel = (SnapshotChannel) first;
                    return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) new ConsentFlowCoroutine(continuation, channel);
                }
            case 2:
                capturedSecond = second;
                capturedThird = third;
                capturedFirst = first;
                copyKind = 2;
                break;
            case 3:
                capturedThird = third;
                capturedFirst = first;
                capturedSecond = second;
                copyKind = 3;
                break;
            case 4:
                capturedThird = third;
                capturedFirst = first;
                capturedSecond = second;
                copyKind = 4;
                break;
            case 5:
                {
                    String[] names = (String[]) first;
                    ConsentStore store = (ConsentStore) third;
                    return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) new ConsentFlowCoroutine(store, continuation, names);
                }
            case 6:
                {
                    Object holder = first;
                    Object pool = second;
                    return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) new ConsentFlowCoroutine(holder, pool, continuation, 6);
                }
            case 7:
                {
                    // Kind 7 keeps the block in first and the deferred in second, and the incoming
                    // value becomes the argument the block is later invoked with.
                    Object deferred = second;
                    Object block = first;
                    copy = new ConsentFlowCoroutine(block, deferred, continuation, 7);
                    copy.third = value;
                    return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) copy;
                }
            case 8:
                capturedThird = third;
                capturedSecond = second;
                capturedFirst = first;
                copyKind = 8;
                break;
            case 9:
                capturedThird = third;
                capturedSecond = second;
                capturedFirst = first;
                copyKind = 9;
                break;
            case 10:
                capturedThird = third;
                capturedSecond = second;
                capturedFirst = first;
                copyKind = 10;
                break;
            case 11:
                {
                    // Kind 11 keeps the key and new value, and the incoming value becomes third,
                    // the preferences object that the body writes into.
                    Object key = first;
                    Object newValue = second;
                    copy = new ConsentFlowCoroutine(key, newValue, continuation, 11);
                    copy.third = value;
                    return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) copy;
                }
            case 12:
                capturedThird = third;
                capturedFirst = first;
                capturedSecond = second;
                copyKind = 12;
                break;
            case 13:
                capturedThird = third;
                capturedFirst = first;
                capturedSecond = second;
                copyKind = 13;
                break;
            default:
                capturedThird = third;
                capturedFirst = first;
                capturedSecond = second;
                copyKind = 14;
                break;
        }
        // The five-argument constructor takes its values in the order third, second, first, so
        // every field lands in its original slot on the copy.
        return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) new ConsentFlowCoroutine(capturedThird, capturedSecond, capturedFirst, continuation, copyKind);
    }

    /**
     * Gets a fresh instance for this continuation and value and starts it with Unit as its first
     * result, so the run advances that instance's label and fields rather than this one's.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConsentFlowCoroutine) CoroutineLambdas.create(continuation, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Blocks that complete break to finished and return Unit. Blocks resumed after their one
     * suspension break to resumed, which first rethrows any failure carried in result. A block
     * that suspends returns the suspension marker straight away.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome;
            finished: {
                resumed: {
                    Object stepResult;
                    switch (kind) {
                        case 0:
                            {
                                // Kind 0 suspends until cancelled. Before waiting it starts input
                                // on the session's service and records a new active request on the
                                // holder.
                                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw Errors.illegalResume();
                                    }
                                    ResultUnwrapper.throwOnFailure(result);
                                } else {
                                    ResultUnwrapper.throwOnFailure(result);
                                    Object request = first;
                                    AndroidPlatformTextInputSession session = (AndroidPlatformTextInputSession) third;
                                    first = request;
                                    second = session;
                                    // label is set before the wait because the wait may resume
                                    // this same instance, which then takes the state 1 branch.
                                    label = 1;
                                    SuspendedContinuation waiter = ContinuationUtils.cancellable(this);
                                    InputSessionHolder holder = session.A01;
                                    InputService service = holder.service;
                                    service.startInput();
                                    ActiveInputRequest active = new ActiveInputRequest(service, holder);
                                    holder.activeRequest.set(active);
                                    // The cancellation handler receives the session and the
                                    // request, so it can undo the input started above when the
                                    // waiting coroutine is cancelled.
                                    waiter.invokeOnCancellation(new InputLambda(session, 7, request));
                                    if (waiter.getResult() == suspended) {
                                        return suspended;
                                    }
                                }
                                // This body has no normal completion: both a wait that did not
                                // suspend and a resume with label 1 fall through to this throw.
                                throw new NeverResumesException(0);
                            }
                        case 1:
                            {
                                // Kind 1 takes each element from the channel and answers it with
                                // one round of snapshot apply notifications, until the channel
                                // reports no more elements.
                                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                Receiver channel;
                                Throwable failure;
                                failed: {
                                    suspendedNow: {
                                        ChannelCursor cursor;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw Errors.illegalResume();
                                            }
                                            // On resume, the channel and cursor come back from
                                            // second and third, and result holds the hasNext
                                            // answer that was delivered.
                                            cursor = (ChannelCursor) third;
                                            channel = (Receiver) second;
                                            try {
                                                ResultUnwrapper.throwOnFailure(result);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                        } else {
                                            ResultUnwrapper.throwOnFailure(result);
                                            channel = (Receiver) first;
                                            try {
                                                cursor = channel.iterator();
                                                second = channel;
                                                third = cursor;
                                                label = 1;
                                                // hasNext may suspend, so the channel, the cursor
                                                // and label 1 are stored before the call.
                                                result = cursor.hasNext(this);
                                                if (result == suspended) {
                                                    break suspendedNow;
                                                }
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        UnitValue done;
                                        drained: {
                                            try {
                                                // The element that next returns is not used; each
                                                // one only clears the pending flag and sends
                                                // notifications. With three queued elements and no
                                                // suspension, the loop sends notifications three
                                                // times, then hasNext returns false and the block
                                                // finishes.
                                                do {
                                                    if (!CommonUtils.isTrue(result)) {
                                                        done = UnitValue.INSTANCE;
                                                        break drained;
                                                    }
                                                    cursor.next();
                                                    SnapshotNotifier.pending.set(false);
                                                    Snapshots.sendApplyNotifications();
                                                    // These stores are repeated on every pass because
                                                    // any hasNext call may suspend and resume this
                                                    // instance through the state 1 branch.
                                                    second = channel;
                                                    third = cursor;
                                                    label = 1;
                                                    result = cursor.hasNext(this);
                                                } while (result != suspended);
                                                break suspendedNow;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        // Once the channel is drained normally, it is cancelled
                                        // with no cause before Unit is returned.
                                        channel.cancel(null);
                                        return done;
                                    }
                                    try {
                                        return suspended;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                }
                                try {
                                    // The failure propagates unchanged, but the finally block
                                    // cancels the channel first. A CancellationException is reused
                                    // as it is, and any other failure is wrapped in a new
                                    // cancellation whose cause is the original failure.
                                    throw failure;
                                } finally {
                                    CancellationException cancellation;
                                    if (!(failure instanceof CancellationException)
                                            || (cancellation = (CancellationException) failure) == null) {
                                        cancellation = CommonUtils.newCancellation("Channel was consumed, consumer had failed", failure);
                                    }
                                    channel.cancel(cancellation);
                                }
                            }
                        case 2:
                            outcome = SuspendMarker.COROUTINE_SUSPENDED;
                            // Any nonzero label (1 or 2) means the block already ran its one call
                            // and resumed, so it goes to the shared failure check.
                            if (label == 0) {
                                ResultUnwrapper.throwOnFailure(result);
                                // When second is the empty context, third is a flow and is
                                // collected directly into a collector for first. Otherwise second
                                // is an execution context and third is the target, so first and
                                // third swap roles for the withContext body.
                                if (Checks.areEqual(second, EmptyContext.INSTANCE)) {
                                    ValueFlow flow = (ValueFlow) third;
                                    Object target = first;
                                    CollectorLambda collector = new CollectorLambda(target, 5);
                                    label = 1;
                                    stepResult = flow.collect(this, collector);
                                    break;
                                }
                                ExecutionContext context = (ExecutionContext) second;
                                Object target = third;
                                Object source = first;
                                TrustCoroutineBody body = new TrustCoroutineBody(source, target, null, 16);
                                label = 2;
                                stepResult = CoroutineUtils.withContext(this, context, body);
                                break;
                            }
                            break resumed;
                        case 3:
                            {
                                // Kind 3 never suspends, so only label 0 is valid.
                                if (label != 0) {
                                    throw Errors.illegalResume();
                                }
                                ResultUnwrapper.throwOnFailure(result);
                                Set set = (Set) ShadowValueUnwrapper.unwrap(third);
                                UiState uiState = (UiState) first;
                                SnapshotStateList list = (SnapshotStateList) second;
                                Iterator iterator = set.iterator();
                                // An entry is removed only if it appears in neither the UI state's
                                // items nor list. For example, with the set {A, B, C}, items {A}
                                // and list {B}, only C is removed.
                                while (iterator.hasNext()) {
                                    BackStackEntry entry = CoreUtils.nextElement(iterator);
                                    if (!uiState.uiState().items.getValue().contains(entry) && !list.contains(entry)) {
                                        uiState.uiState().remove(entry);
                                    }
                                }
                                break finished;
                            }
                        case 4:
                            {
                                outcome = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw Errors.illegalResume();
                                    }
                                    break resumed;
                                }
                                ResultUnwrapper.throwOnFailure(result);
                                // The target is the next-to-last element of the list in first. For
                                // [A, B, C] the target is B. A list with fewer than two elements
                                // makes the index negative, so get throws.
                                Object target = ((List) ShadowValueUnwrapper.unwrap(first)).get(((List) ShadowValueUnwrapper.unwrap(first)).size() - 2);
                                SeekableTransitionState transition = (SeekableTransitionState) third;
                                float fraction = ((FloatValueHolder) second).floatValue();
                                label = 1;
                                // The transition is driven toward the target with the fraction
                                // read from second. This call may suspend, and a resume only
                                // performs the shared failure check.
                                stepResult = transition.A0A(target, this, fraction);
                                break;
                            }
                        case 5:
                            {
                                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                Object keys;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw Errors.illegalResume();
                                    }
                                    // On resume, the key set comes back from second, where it was
                                    // stored before the emit call.
                                    keys = second;
                                    ResultUnwrapper.throwOnFailure(result);
                                } else {
                                    ResultUnwrapper.throwOnFailure(result);
                                    String[] names = (String[]) first;
                                    // The names are copied into a Set, so duplicates collapse. The
                                    // names "a", "a", "b" give the keys {a, b}.
                                    keys = Sets.setOf(Arrays.copyOf(names, names.length));
                                    Emitter emitter = ((ConsentStore) third).emitter;
                                    second = keys;
                                    label = 1;
                                    // The emit may suspend, so the keys and label 1 are stored
                                    // before the call.
                                    if (emitter.emit(keys, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                ObserverRegistry registry = ((ConsentStore) third).registry;
                                Checks.checkNotNullParam(keys, 0);
                                ReentrantLock lock = registry.lock;
                                // The observer list is copied while the registry lock is held, and
                                // the observers are notified only after the unlock, so
                                // notifyChanged runs without the lock.
                                lock.lock();
                                List observers;
                                try {
                                    observers = ListUtils.toList(registry.observers.values());
                                } finally {
                                    lock.unlock();
                                }
                                for (Object observer : observers) { ((RegistryEntry) observer).notifyChanged((Set) keys); }
                                break finished;
                            }
                        case 6:
                            {
                                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                ObjectRef holder;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw Errors.illegalResume();
                                    }
                                    holder = (ObjectRef) third;
                                    ResultUnwrapper.throwOnFailure(result);
                                } else {
                                    ResultUnwrapper.throwOnFailure(result);
                                    holder = (ObjectRef) first;
                                    Pool pool = (Pool) second;
                                    // The holder is kept in third because the pool call may
                                    // suspend, and the holder is needed afterwards to store the
                                    // result.
                                    third = holder;
                                    label = 1;
                                    result = pool.A00(this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                // The pool result reaches this store either as a direct return or
                                // as the resumed value; in both cases it is placed in the holder's
                                // element.
                                holder.element = result;
                                break finished;
                            }
                        case 7:
                            {
                                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                ResultDeferred deferred;
                                completed: {
                                    Throwable error;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Errors.illegalResume();
                                        }
                                        // On resume, the deferred comes back from third, and a
                                        // failed result is caught so that it becomes error.
                                        deferred = (ResultDeferred) third;
                                        try {
                                            ResultUnwrapper.throwOnFailure(result);
                                            break completed;
                                        } catch (Throwable e) {
                                            error = e;
                                        }
                                    } else {
                                        ResultUnwrapper.throwOnFailure(result);
                                        Object argument = third;
                                        deferred = (ResultDeferred) second;
                                        BinaryFunction block = (BinaryFunction) first;
                                        try {
                                            // The deferred is stored before the block runs because
                                            // the block may suspend this instance.
                                            third = deferred;
                                            label = 1;
                                            result = block.invoke(argument, this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break completed;
                                        } catch (Throwable e) {
                                            error = e;
                                        }
                                    }
                                    // A thrown error is turned into a failure result, so success
                                    // and failure reach the deferred through the same path below.
                                    result = FailureResults.create(error);
                                }
                                // A success completes the deferred with the value, and a failure
                                // completes it with an exceptional result. In both cases this
                                // coroutine then finishes with Unit instead of throwing.
                                Throwable error = ResultErrors.exceptionOrNull(result);
                                if (error == null) {
                                    deferred.complete(result);
                                    break finished;
                                }
                                deferred.complete(CoreUtils.exceptionalResult(error));
                                break finished;
                            }
                        case 8:
                            {
                                outcome = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw Errors.illegalResume();
                                    }
                                    break resumed;
                                }
                                ResultUnwrapper.throwOnFailure(result);
                                ConsentGroup group = (ConsentGroup) third;
                                ConsentContext context = (ConsentContext) second;
                                Checks.checkNotNullParam(context, 0);
                                List items = group.items;
                                ArrayList matching = CoreUtils.newArrayList();
                                // Only items of the group whose matches check accepts the context
                                // in second are kept. With three items of which two match, the
                                // steps below build and combine two flows.
                                for (Object item : items) {
                                    if (((ConsentFilter) item).matches(context)) {
                                        matching.add(item);
                                    }
                                }
                                AbstractCollection flows = ListFactory.withCapacity(matching);
                                // Each matching filter becomes its own channel-backed flow with
                                // the SUSPEND buffer policy, built in the empty context.
                                for (Object filter : matching) {
                                    TrustCoroutineBody body = new TrustCoroutineBody(filter, null, 25);
                                    EmptyContext emptyContext = EmptyContext.INSTANCE;
                                    BufferPolicy policy = BufferPolicy.SUSPEND;
                                    flows.add(new ChannelBuilder<>(emptyContext, body, policy, -2));
                                }
                                // The flows are placed in an array holder and combined using the
                                // default mapper and combiner. The combined flow is collected into
                                // a collector that holds first and second.
                                Object[] flowArray = ListUtils.toList(flows).toArray(new ValueFlow[0]);
                                ArrayHolder holder = new ArrayHolder(flowArray, 0);
                                UnaryFunction mapper = Defaults.defaultMapper;
                                BinaryFunction combiner = Defaults.defaultSuspend;
                                CombinedFlow combined = new CombinedFlow<>(mapper, combiner, holder);
                                Object target = first;
                                Object scope = second;
                                ConsentFlowCollector collector = new ConsentFlowCollector(target, 4, scope);
                                label = 1;
                                stepResult = combined.collect(this, collector);
                                break;
                            }
                        case 9:
                            {
                                if (label != 0) {
                                    throw Errors.illegalResume();
                                }
                                ResultUnwrapper.throwOnFailure(result);
                                // The profile is looked up from the Context in third, and the
                                // lifecycle scope comes from the owner in second.
                                UserProfile profile = AccountUtils.getCurrentUserProfile((Context) third);
                                LifecycleCoroutineScope lifecycle = AbstractDayNightActivity.getLifecycleScope(((LifecycleOwner) second).getLifecycle());
                                CoroutineDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                                MainDispatcher mainDispatcher = MainDispatchers.MAIN;
                                Object target = first;
                                // The launched body runs later on the main dispatcher inside the
                                // lifecycle scope, so kind 9 finishes at once without waiting for
                                // it.
                                CoroutineUtils.launch(mainDispatcher, new TrustCoroutineBody(target, profile, null, 26), lifecycle, LaunchOptions.DEFAULT);
                                break finished;
                            }
                        case 10:
                            {
                                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw Errors.illegalResume();
                                    }
                                    ResultUnwrapper.throwOnFailure(result);
                                } else {
                                    ResultUnwrapper.throwOnFailure(result);
                                    // Kind 10 answers a status query: it reads the service from
                                    // the lazy value in third and the query fields from the params
                                    // in second.
                                    ConsentService service = (ConsentService) LazyValue.getValue(((ResourceMap) third).consentServiceLazy);
                                    String consentType = ((ConsentStatusQueryParams) second).flowName;
                                    // flowName is used as the consent type and must not be null,
                                    // while extras are converted to a map only when the params
                                    // carry a bundle.
                                    Checks.checkNotNull(consentType);
                                    ConsentStatusQueryParams params = (ConsentStatusQueryParams) second;
                                    String packageName = params.version;
                                    Bundle bundle = params.extras;
                                    LinkedHashMap extras = bundle != null ? BundleUtils.bundleToMap(bundle) : null;
                                    label = 1;
                                    CoroutineDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                                    // The query runs on the IO dispatcher. label is set first
                                    // because withContext may suspend, and the resume then takes
                                    // its result from the state 1 branch.
                                    result = CoroutineUtils.withContext(this, IoDispatcher.INSTANCE, new ConsentQueryBlock(service, consentType, packageName, extras, null, 0));
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                StateBase status = (StateBase) result;
                                ConsentStatusQueryCallback callback;
                                String message;
                                // A non-empty ListState produces one decision per record and calls
                                // onSuccess. An empty ListState calls onFailure with "No consent
                                // decision found". A FailureState calls onFailure with the cause's
                                // message. Any other state throws.
                                if (status instanceof ListState) {
                                    List records = ((ListState) status).items;
                                    boolean empty = records.isEmpty();
                                    callback = (ConsentStatusQueryCallback) first;
                                    if (!empty) {
                                        AbstractCollection decisions = ListFactory.withCapacity(records);
                                        for (ConsentRecord record : (List<ConsentRecord>) records) {
                                            ConsentDecision decision = new ConsentDecision();
                                            ConsentType unset = ConsentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                            JSONObject json = record.json;
                                            // The type and status are read with optEnum using the
                                            // unset value as the default. A null type leaves
                                            // consentType null, and a null status or name becomes
                                            // "DEFAULT_NOT_SEEN".
                                            ConsentType type = (ConsentType) CommonUtils.optEnum(unset, "consent_type", json);
                                            decision.consentType = type != null ? type.name() : null;
                                            ConsentStatus decisionState = (ConsentStatus) CommonUtils.optEnum(ConsentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "state",
                                                    json);
                                            String stateName;
                                            if (decisionState == null || (stateName = decisionState.name()) == null) {
                                                stateName = "DEFAULT_NOT_SEEN";
                                            }
                                            decision.status = stateName;
                                            // optLong gives 0 when decision_time is missing or not
                                            // a number.
                                            decision.decisionTime = json.optLong("decision_time");
                                            decision.version = record.getField("version");
                                            decisions.add(decision);
                                        }
                                        callback.onSuccess((ConsentDecision[]) decisions.toArray(new ConsentDecision[0]));
                                        break finished;
                                    }
                                    message = "No consent decision found";
                                } else {
                                    if (!(status instanceof FailureState)) {
                                        throw ErrorFactory.create();
                                    }
                                    callback = (ConsentStatusQueryCallback) first;
                                    // A cause with a null message is reported as "Unknown internal
                                    // Error", so onFailure never receives null.
                                    message = ((FailureState) status).cause.getMessage();
                                    if (message == null) {
                                        message = "Unknown internal Error";
                                    }
                                }
                                callback.onFailure(message);
                                break finished;
                            }
                        case 11:
                            if (label != 0) {
                                throw Errors.illegalResume();
                            }
                            // Kind 11 writes second under the key in first into the preferences
                            // object in third, which create filled in from its value argument.
                            ResultUnwrapper.throwOnFailure(result);
                            ((EditablePreferences) third).set((PreferenceKey) first, second);
                            break finished;
                        case 12:
                            {
                                outcome = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw Errors.illegalResume();
                                    }
                                    break resumed;
                                }
                                ResultUnwrapper.throwOnFailure(result);
                                // Kind 12 reads the store from the editor in third and builds a
                                // kind 11 instance that holds key first and value second, with no
                                // continuation. That instance serves only as the template passed
                                // into the store update.
                                PreferenceStore<Preferences> store = ((PreferenceEditor) third).preferenceStore;
                                Object key = first;
                                Object value = second;
                                ConsentFlowCoroutine setter = new ConsentFlowCoroutine(key, value, null, 11);
                                label = 1;
                                // updateData may suspend, and a resume only performs the shared
                                // failure check.
                                stepResult = store.updateData(this, new TrustCoroutineBody((CoroutineContinuation) null, (Object) setter, 13));
                                break;
                            }
                        case 13:
                            {
                                outcome = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw Errors.illegalResume();
                                    }
                                    break resumed;
                                }
                                ResultUnwrapper.throwOnFailure(result);
                                ScrimScope scope = (ScrimScope) third;
                                InteractionSource source = scope.interactionSource;
                                // Half of the configured hover duration, using integer division:
                                // 300 ms gives 150, and 301 ms also gives 150.
                                long halfDuration = ((HoverConfig) CompositionLocals.currentValueOf(HoverConfigLocal.KEY, scope)).timing.durationMillis / 2L;
                                ScrimScope sameScope = (ScrimScope) third;
                                CompositionLocals.currentValueOf(HoverThemeLocal.KEY, sameScope);
                                UnaryFunction onEnter = (UnaryFunction) first;
                                UnaryFunction onExit = (UnaryFunction) second;
                                HoverScrimNode$update$1$1 update = new HoverScrimNode$update$1$1(null, onEnter, onExit);
                                // label is set before the collection starts because collecting
                                // interactions may suspend this instance.
                                label = 1;
                                FrameClock clock = FrameClocks.of(getContext());
                                // The collector starts with a zero counter, an empty pending list
                                // and the frame clock taken from this coroutine's context.
                                IntHolder counter = new IntHolder(0);
                                ArrayList pending = CoreUtils.newArrayList();
                                // If collection returns without suspending, stepResult is set to
                                // Unit, so the shared tail finishes instead of returning the
                                // marker.
                                if (((InteractionSourceImpl) source).interactions.collect(this, new HoverCollector<>(pending, update, counter, clock, halfDuration)) != outcome) {
                                    stepResult = UnitValue.INSTANCE;
                                    break;
                                }
                                return outcome;
                            }
                        default:
                            {
                                outcome = SuspendMarker.COROUTINE_SUSPENDED;
                                int state = label;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw Errors.illegalResume();
                                    }
                                    break resumed;
                                }
                                ResultUnwrapper.throwOnFailure(result);
                                // The default kind collects the interactions of the scope in third
                                // into a collector that holds first and second.
                                InteractionFlow interactions = ((InteractionSourceImpl) ((ScrimScope) third).interactionSource).interactions;
                                Object target = first;
                                Object extra = second;
                                ConsentFlowCollector collector = new ConsentFlowCollector(target, 7, extra);
                                label = 1;
                                stepResult = interactions.collect(this, collector);
                                break;
                            }
                    }
                    // Shared tail for the kinds that break with a stepResult: the suspension
                    // marker is passed up to the caller, and any other result finishes the block.
                    if (stepResult == outcome) {
                        return outcome;
                    }
                    break finished;
                }
                ResultUnwrapper.throwOnFailure(result);
            }
            outcome = UnitValue.INSTANCE;
            return outcome;
        } catch (Throwable thrown) {
            // Every throwable, including the rethrown channel failure, passes through rethrow, so
            // checked exceptions leave unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Used for kinds 6, 7 and 11, which only need first and second at construction.
     */
    public ConsentFlowCoroutine(Object firstValue, Object secondValue, CoroutineContinuation continuation, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        super(continuation, 2);
    }

    /**
     * The parameter order third, second, first matches the way create and PreferenceEditor pass
     * values for the three-field kinds.
     */
    public ConsentFlowCoroutine(Object thirdValue, Object secondValue, Object firstValue, CoroutineContinuation continuation, int kind) {
        this.kind = kind;
        third = thirdValue;
        second = secondValue;
        first = firstValue;
        super(continuation, 2);
    }

    /**
     * Kind 0 keeps only the session; the request is added to first by create.
     */
    public ConsentFlowCoroutine(AndroidPlatformTextInputSession session, CoroutineContinuation<? super ConsentFlowCoroutine> continuation) {
        kind = 0;
        third = session;
        super(continuation, 2);
    }

    /**
     * Kind 5 keeps the key names in first and the store in third, the slots the body reads them
     * from.
     */
    public ConsentFlowCoroutine(ConsentStore store, CoroutineContinuation continuation, String[] names) {
        kind = 5;
        first = names;
        third = store;
        super(continuation, 2);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
