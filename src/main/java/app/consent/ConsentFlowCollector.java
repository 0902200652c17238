/*
 * A single FlowCollector whose emit body is chosen by the kind field. The untyped source and
 * target slots take a different meaning for each kind: event lists, buffers, scopes, handlers or
 * downstream collectors. Kinds 5 and 8 keep their progress in a continuation frame whose label
 * holds the state, and so does emitAfterSuspend. A fresh call runs at label 0, a resumed call runs
 * at label 1, and any other label throws. Any kind outside 0 to 8 unboxes the emitted value as an
 * int and hands it to emitAfterSuspend.
 */
package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

public final class ConsentFlowCollector implements FlowCollector {
    /**
     * Values 0 to 8 each have their own branch in emit, and any other value routes to
     * emitAfterSuspend.
     */
    public final int kind;
    /**
     * Holds a List for kinds 0 and 1, a buffer for 2, a drag tracker for 3, an action handler for
     * 4, a preference key for 5, a CoroutineScope for 6, the first function for 7, a predicate for
     * 8, and the downstream collector for emitAfterSuspend.
     */
    public final Object source;
    /**
     * Holds a MutableState for kinds 0 and 1, metrics for 2, a CoroutineScope for 3, an action
     * context for 4, the downstream collector for 5, a compose scope for 6, the second function
     * for 7, an ObjectRef for 8, and a BooleanRef start flag for emitAfterSuspend.
     */
    public final Object target;

    /**
     * The parameter order (source, kind, target) differs from the field order, so callers must
     * pass kind in the middle.
     */
    public ConsentFlowCollector(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * Sends FlowSignal.START to the source collector once, the first time a count above zero
     * arrives. Counts of zero or less, and every later positive count, send nothing and return
     * Unit.
     */
    public final Object emitAfterSuspend(Continuation continuation, int count) {
        SuspendWrapper wrapper;
        int label;
        // The caller's frame is reused only if it was built for this routine (switchId 12) and has
        // the sign bit of its label set. Subtracting Integer.MIN_VALUE clears that bit, so a label
        // of 0x80000001 becomes 1.
        if (continuation instanceof SuspendWrapper && (wrapper = (SuspendWrapper) continuation).switchId == 12
                && ((label = wrapper.label) & 0x80000000) != 0) {
            wrapper.label = label - Integer.MIN_VALUE;
        } else {
            wrapper = new SuspendWrapper(this, (ErrorResponder) continuation, 12);
        }
        Object result = wrapper.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = wrapper.label;
        if (state != 0) {
            if (state != 1) {
                throw OutlinedCommon.resumeBeforeInvoke();
            }
            // This is state 1, reached after the START emit suspended: any failure it carried is
            // rethrown, otherwise the call finishes with Unit.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            if (count > 0) {
                // The flag is set before emitting, so even if the emit suspends, a later positive
                // count will not send START again.
                BooleanRef started = (BooleanRef) target;
                if (!started.element) {
                    started.element = true;
                    FlowCollector collector = (FlowCollector) source;
                    FlowSignal signal = FlowSignal.START;
                    // The label is stored before the call, so a resume continues at state 1
                    // instead of repeating this branch.
                    wrapper.label = 1;
                    if (collector.emit(signal, wrapper) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    // The kind chosen at construction selects which collector body runs.
    @Override
    public final Object emit(Object o, Continuation continuation) {
        // Kind 8 reassigns this local on resume to the owner saved in its frame.
        ConsentFlowCollector collector = this;
        // The labeled blocks route control. Break addEvent appends the event to the source list
        // and then refreshes the flag, break updateState only refreshes the flag, a plain break
        // leaves the switch to check for suspension, and break done returns Unit.
        done: {
            updateState: {
                ConsentEvent event;
                addEvent: {
                    List events;
                    Object startEvent;
                    CoroutineScope scope;
                    Function2 block;
                    Object outcome;
                    switch (kind) {
                        // Kind 0 appends each AcceptEvent to the source list. On a WithdrawEvent
                        // it removes that event's startEvent, and any other event changes nothing.
                        // Every path then sets target to whether the list is non-empty: after one
                        // accept the flag is true, and after a withdraw whose startEvent is that
                        // accept, the list is empty and the flag is false.
                        case 0:
                            event = (ConsentEvent) o;
                            if (!(event instanceof AcceptEvent)) {
                                if (event instanceof WithdrawEvent) {
                                    events = (List) source;
                                    startEvent = ((WithdrawEvent) event).startEvent;
                                    events.remove(startEvent);
                                }
                                break updateState;
                            }
                            break addEvent;
                        // Kind 1 mirrors kind 0 with RejectEvent as the event it adds and
                        // ResetEvent as the event that removes.
                        case 1:
                            event = (ConsentEvent) o;
                            if (!(event instanceof RejectEvent)) {
                                if (event instanceof ResetEvent) {
                                    events = (List) source;
                                    startEvent = ((ResetEvent) event).startEvent;
                                    events.remove(startEvent);
                                }
                                break updateState;
                            }
                            break addEvent;
                        // Kind 2 adds Reject, Accept and Dismiss events to the buffer. It removes
                        // the startEvent carried by Reset, Withdraw, Clear or Save events, and
                        // ignores any other event. It then rebuilds a bit mask over the whole
                        // buffer and records it.
                        case 2:
                            {
                                ConsentEvent incoming = (ConsentEvent) o;
                                if (!(incoming instanceof RejectEvent) && !(incoming instanceof AcceptEvent)
                                        && !(incoming instanceof DismissEvent)) {
                                    ConsentBuffer buffer;
                                    Object started;
                                    if (incoming instanceof ResetEvent) {
                                        buffer = (ConsentBuffer) source;
                                        started = ((ResetEvent) incoming).startEvent;
                                        buffer.remove(started);
                                    } else if (incoming instanceof WithdrawEvent) {
                                        buffer = (ConsentBuffer) source;
                                        started = ((WithdrawEvent) incoming).startEvent;
                                        buffer.remove(started);
                                    } else if (incoming instanceof ClearEvent) {
                                        buffer = (ConsentBuffer) source;
                                        started = ((ClearEvent) incoming).startEvent;
                                        buffer.remove(started);
                                    } else if (incoming instanceof SaveEvent) {
                                        buffer = (ConsentBuffer) source;
                                        started = ((SaveEvent) incoming).startEvent;
                                        buffer.remove(started);
                                    }
                                } else {
                                    ((ConsentBuffer) source).add(incoming);
                                }
                                // The same source object is read again as an EventBuffer to walk
                                // its backing array, and only the first size slots are counted.
                                EventBuffer view = (EventBuffer) source;
                                ConsentMetrics metrics = (ConsentMetrics) target;
                                Object[] content = view.content;
                                int size = view.size;
                                int flags = 0;
                                // Accept sets bit 1, reject sets bit 2, dismiss sets bit 4, and
                                // other items add nothing. A buffer holding one accept and one
                                // dismiss records 5, and an empty buffer records 0.
                                for (int index = 0; index < size; index++) {
                                    Object item = content[index];
                                    int bit;
                                    if (item instanceof RejectEvent) {
                                        bit = 2;
                                    } else if (item instanceof AcceptEvent) {
                                        bit = 1;
                                    } else {
                                        if (!(item instanceof DismissEvent)) {
                                            continue;
                                        }
                                        bit = 4;
                                    }
                                    flags |= bit;
                                }
                                metrics.reporter.record(flags);
                                break done;
                            }
                        // Kind 3 receives a packed offset. It launches an OffsetUpdateBlock in the
                        // target scope and returns at once only when both offsets pass the marker
                        // check and the parts that maskBits extracts with 4294967295L differ.
                        // Otherwise tracker.move runs within this call and may suspend.
                        case 3:
                            {
                                long packed = ((PackedOffset) o).packedValue;
                                DragTracker tracker = (DragTracker) source;
                                MutableState offsetState = tracker.controller.offsetState;
                                // Both values must differ from the NaN marker before their masked parts are compared.
                                if ((((PackedOffset) offsetState.getValue()).packedValue & 0x7fffffff7fffffffL) != 9205357640488583168L
                                        && (packed & 0x7fffffff7fffffffL) != 9205357640488583168L
                                        && OutlinedCommon.maskBits(((PackedOffset) offsetState.getValue()).packedValue, 4294967295L)
                                        != OutlinedCommon.maskBits(4294967295L, packed)) {
                                    scope = (CoroutineScope) target;
                                    block = new OffsetUpdateBlock(tracker, null, 4, packed);
                                    CoroutineLaunchers.launch(block, scope);
                                    break done;
                                }
                                // A COROUTINE_SUSPENDED result from move is passed up by the check
                                // after the switch.
                                outcome = tracker.move(PackedOffset.box(packed), continuation);
                                break;
                            }
                        // Kind 4 hands each result to the action handler together with the stored
                        // context, and never suspends.
                        case 4:
                            {
                                ActionResult result = (ActionResult) o;
                                ((ActionHandler) source).handleActionResult(result, (ActionContext) target);
                                break done;
                            }
                        // Kind 5 reads the value stored under the source key from each emitted
                        // Preferences snapshot and forwards it to the downstream collector, using
                        // its own frame of kind 13.
                        case 5:
                            {
                                PreferenceContinuation frame;
                                resolveFrame: {
                                    // A kind-13 frame with the sign bit set is a resume of this
                                    // body, and clearing the bit recovers its state.
                                    if (PreferenceContinuation.isKind(continuation, 13)) {
                                        frame = (PreferenceContinuation) continuation;
                                        int label = frame.label;
                                        if ((label & 0x80000000) != 0) {
                                            frame.label = label - Integer.MIN_VALUE;
                                            break resolveFrame;
                                        }
                                    }
                                    frame = new PreferenceContinuation(this, continuation, 13);
                                }
                                Object result = frame.result;
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int state = frame.label;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw OutlinedCommon.resumeBeforeInvoke();
                                    }
                                    ResultChecks.throwOnFailure(result);
                                    break done;
                                }
                                ResultChecks.throwOnFailure(result);
                                FlowCollector downstream = (FlowCollector) target;
                                Preferences preferences = (Preferences) o;
                                Object key = source;
                                Object value = ((EditablePreferences) preferences).preferencesMap.get(key);
                                // The label is set before emitting, so a resume lands in state 1
                                // and returns without reading or emitting again.
                                frame.label = 1;
                                if (downstream.emit(value, frame) == suspended) {
                                    return suspended;
                                }
                                break done;
                            }
                        // Kind 6 reads the primaryColorKey composition local for each event and
                        // launches a LaunchBlock in the source scope. Save or Clear events use
                        // block kind 21 and Reject events use 22; any other event launches
                        // nothing.
                        case 6:
                            {
                                ComposeScope composeScope = (ComposeScope) target;
                                Object themeValue = CompositionLocals.get(ThemeKeys.primaryColorKey, composeScope);
                                int blockKind;
                                if (!(o instanceof SaveEvent) && !(o instanceof ClearEvent)) {
                                    if (!(o instanceof RejectEvent)) {
                                        break done;
                                    }
                                    scope = (CoroutineScope) source;
                                    blockKind = 22;
                                } else {
                                    scope = (CoroutineScope) source;
                                    blockKind = 21;
                                }
                                block = new LaunchBlock(themeValue, null, blockKind);
                                CoroutineLaunchers.launch(block, scope);
                                break done;
                            }
                        // Kind 7 invokes source on a Dismiss event and target on a Save or Clear
                        // event, passing the continuation so the function may suspend. Other
                        // events return Unit without calling either.
                        case 7:
                            {
                                Object handler;
                                if (o instanceof DismissEvent) {
                                    handler = source;
                                } else {
                                    if (!(o instanceof SaveEvent) && !(o instanceof ClearEvent)) {
                                        break done;
                                    }
                                    handler = target;
                                }
                                outcome = ((Function1) handler).invoke(continuation);
                                break;
                            }
                        // Kind 8 tests each value with the source predicate. The first value it
                        // accepts is stored in the target's ObjectRef, and a FlowAbortedException
                        // carrying this collector ends the collection. Rejected values return
                        // Unit.
                        case 8:
                            {
                                CollectorContinuation frame;
                                int label;
                                if (continuation instanceof CollectorContinuation
                                        && (frame = (CollectorContinuation) continuation).kind == 6
                                        && ((label = frame.label) & 0x80000000) != 0) {
                                    frame.label = label - Integer.MIN_VALUE;
                                } else {
                                    frame = new CollectorContinuation(this, continuation, 6);
                                }
                                Object result = frame.result;
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int state = frame.label;
                                if (state != 0) {
                                    if (state != 1) {
                                        throw OutlinedCommon.resumeBeforeInvoke();
                                    }
                                    // On resume the value and owner come back from the frame,
                                    // because the locals of the first call no longer exist.
                                    o = frame.value;
                                    collector = (ConsentFlowCollector) frame.owner;
                                    ResultChecks.throwOnFailure(result);
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    Function2 predicate = (Function2) source;
                                    // Owner and value are saved in the frame before the predicate
                                    // runs, so they survive a suspension.
                                    frame.owner = this;
                                    frame.value = o;
                                    frame.label = 1;
                                    result = predicate.invoke(o, frame);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                // Result is either the predicate's direct return or the value
                                // delivered on resume, and in both cases it is unboxed as a
                                // boolean.
                                if (OutlinedUnboxing.toBoolean(result)) {
                                    ((ObjectRef) collector.target).element = o;
                                    throw new FlowAbortedException(collector);
                                }
                                break done;
                            }
                        default:
                            // The emitted value is treated as an int count.
                            return emitAfterSuspend(continuation, OutlinedUnboxing.toInt(o));
                    }
                    // Only kinds 3 and 7 reach this point: a suspension is passed up unchanged,
                    // otherwise emit returns Unit.
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                    break done;
                }
                ((List) source).add(event);
            }
            // Kinds 0 and 1 end here, and target becomes true while the source list holds any
            // element.
            MutableState.setBoolean((MutableState) target, !((List) source).isEmpty());
        }
        return Unit.INSTANCE;
    }
}
