/*
 * Packs many small two-argument callbacks into one Function2 whose kind, fixed at construction,
 * chooses the behaviour and how target and both arguments are cast. Kinds 0 to 18 each have their
 * own branch. Any other kind falls through to a flow-context check that takes a running count and
 * a context element and throws when an emission comes from another coroutine. Several branches
 * handle packed longs whose high 32 bits hold one int and whose low 32 bits hold another. Each
 * kind must be paired with matching target and argument types, or the casts fail.
 */
package app.consent;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.gestures.ScrollableNode$setScrollSemanticsActions$1$1;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.Alignment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiFunction implements Supplier, Function2 {
    public final Object target;
    /**
     * Selects the branch in invoke; values outside 0 to 18 use the trailing context-check code.
     */
    public final int kind;

    public MultiFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                FocusNode gf = (FocusNode) target;
                float f = CommonUtils.toFloat(a);
                float f2 = CommonUtils.toFloat(b);
                Animation alpha = gf.getAnimation();
                // Launches the scroll-semantics block with both float arguments, passing the
                // node's getAnimation() result to the launcher, then returns
                // CommonUtils.trueValue().
                CoroutineLauncher.launch(
                        new ScrollableNode$setScrollSemanticsActions$1$1(gf, null, f, f2),
                        alpha);
                return CommonUtils.trueValue();
            }
            case 1: {
                Alignment2 mc = (Alignment2) target;
                int i1 = CommonUtils.toInt(a);
                // Aligns a content size of 0 inside space a, so the result is the offset of a
                // zero-size item for direction b.
                return mc.align((LayoutDirection) b, 0, i1);
            }
            case 2: {
                ColorRoleOption me = (ColorRoleOption) target;
                int i1 = CommonUtils.toInt(a);
                // Passes half of a and 1 plus the option's value to roundProduct; for a = 100 and
                // value 0.5 that is 50.0 and 1.5.
                return ObjectFactories.roundProduct(i1 / 2.0f, 1.0f + ((OptionBase) me).value);
            }
            case 3: {
                Alignment2 mc = (Alignment2) target;
                Size2 iSize = (Size2) a;
                // Uses only the width in the high 32 bits and returns the offset in the high half
                // with 0 below it; a packed width of 200 gives (200L << 32) >> 32 = 200 before
                // alignment.
                int i = mc.align((LayoutDirection) b, 0, (int) (iSize.packedValue >> 32));
                return new LongValue(((long) i) << 32);
            }
            case 4: {
                ColorRoleOption me = (ColorRoleOption) target;
                Size2 iSize = (Size2) a;
                // Takes the low 32 bits as the height and puts the result back into the low half
                // over CommonUtils.emptyPackedLong(); masking i2 with 0xFFFFFFFFL stops a negative
                // result from filling the high half with sign bits.
                int i1 = (int) (iSize.packedValue & 0xFFFFFFFFL);
                int i2 = ObjectFactories.roundProduct(i1 / 2.0f, 1.0f + ((OptionBase) me).value);
                return new LongValue(CommonUtils.emptyPackedLong() | (0xFFFFFFFFL & i2));
            }
            case 5: {
                Alignment alignment = (Alignment) target;
                Size2 iSize = (Size2) a;
                // Aligns a zero size inside the full packed size and wraps the packed offset.
                return new LongValue(alignment.A2q((LayoutDirection) b, 0L, iSize.packedValue));
            }
            case 6: {
                Cancellable ds = (Cancellable) target;
                long f = ((Offset) b).value;
                // Passes the offset's packed value to cancel and returns Unit.
                ds.cancel(f);
                return Unit.A00;
            }
            case 7: {
                ListHolder k = (ListHolder) target;
                Composer vb = (Composer) a;
                // startGroup and endGroup stay paired around the read so the composer's groups
                // stay balanced; kinds 8 and 9 follow the same pattern.
                vb.startGroup(666084174);
                String s = ((ListHolderEntry) k).label;
                ComposerImpl.endGroup(vb);
                return s;
            }
            case 8: {
                TextClassification classification = (TextClassification) target;
                Composer vb = (Composer) a;
                vb.startGroup(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String s = String.valueOf(classification.getLabel());
                ComposerImpl.endGroup(vb);
                return s;
            }
            case 9: {
                RemoteAction action = (RemoteAction) target;
                Composer vb = (Composer) a;
                vb.startGroup(-1376593684);
                String s = action.getTitle().toString();
                ComposerImpl.endGroup(vb);
                return s;
            }
            case 10: {
                ObjectRef element = (ObjectRef) target;
                Transaction cv = (Transaction) a;
                long f = ((Offset) b).value;
                // Commits the transaction before storing the offset into the shared reference.
                cv.commit();
                element.element = f;
                return Unit.A00;
            }
            case 11: {
                Recomposer recomposer = (Recomposer) target;
                Set set = (Set) a;
                RecomposeWork task;
                // The state check and the additions happen while holding the recomposer's lock.
                synchronized (recomposer.A0I) {
                    // Elements are added only when the state compares at or after Idle; otherwise
                    // no task is produced.
                    if (((RecomposerState) recomposer.A0N.getValue()).compareTo(RecomposerState.Idle)
                            >= 0) {
                        ScatterHashSet<Object> g = recomposer.A01;
                        // A wrapped scatter set is read directly from its slot and control arrays
                        // instead of through an iterator.
                        if (set instanceof ScatterSetWrapper) {
                            MutableScatterBase scatter =
                                    ((ScatterSetWrapper) set).scatter;
                            Object[] keys = scatter.slots;
                            long[] metadata = scatter.control;
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    // Each control word covers eight slots, one byte each; a byte
                                    // below 128 marks a filled slot whose key is read, and
                                    // shifting by 8 moves to the next slot. Words that fail the
                                    // mask test are skipped whole.
                                    long j = metadata[i];
                                    if ((ComposerChecks.maskBytes(j) & -9187201950435737472L)
                                            != -9187201950435737472L) {
                                        int i2 = 8 - CommonUtils.isLessThan(i, length);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            if ((j & 255L) < 128L) {
                                                Object element =
                                                        CommonUtils.getIndexed8(keys, i, i3);
                                                // Elements that are not WeakRefHolder are always
                                                // added; a WeakRefHolder is added only when flag bit
                                                // 1 is set, so flags 3 qualifies and flags 2 does
                                                // not.
                                                if (!(element instanceof WeakRefHolder)
                                                        || ((((WeakRefHolder) element)
                                                                                .flags.get()
                                                                        & 1)
                                                                != 0)) {
                                                    ScatterHashSet.insert(g, element);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        // A group that yields fewer than eight slots is the last
                                        // one, so the scan stops.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (!(element instanceof WeakRefHolder)
                                        || ((((WeakRefHolder) element).flags.get() & 1) != 0)) {
                                    ScatterHashSet.insert(g, element);
                                }
                            }
                        }
                        // The task is taken inside the lock but resumed after it, so resumption
                        // never runs while the lock is held.
                        task = Recomposer.A01(recomposer);
                    } else {
                        task = null;
                    }
                }
                if (task != null) {
                    ErrorResponder.resume(task);
                }
                return Unit.A00;
            }
            case 12: {
                // Calls onSet with the whole set at most once, as soon as any element is not a
                // WeakRefHolder or has flag bit 4 set; flags 6 qualifies, flags 2 does not. With
                // no such element, Unit is returned and no call is made.
                SetCallback callback = (SetCallback) target;
                Set set = (Set) a;
                if (set instanceof ScatterSetWrapper) {
                    MutableScatterBase scatter =
                            ((ScatterSetWrapper) set).scatter;
                    Object[] keys = scatter.slots;
                    long[] metadata = scatter.control;
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            // Same control-word scan as kind 11, but it stops at the first
                            // qualifying element instead of visiting all.
                            long j = metadata[i];
                            if ((ComposerChecks.maskBytes(j) & -9187201950435737472L)
                                    != -9187201950435737472L) {
                                int i4 = 8 - CommonUtils.isLessThan(i, length);
                                for (int i5 = 0; i5 < i4; i5++) {
                                    if ((j & 255L) < 128L) {
                                        Object element =
                                                CommonUtils.getIndexed8(keys, i, i5);
                                        if (!(element instanceof WeakRefHolder)
                                                || ((((WeakRefHolder) element).flags.get() & 4)
                                                                != 0)) {
                                            callback.onSet(set);
                                            return Unit.A00;
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i4 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    return Unit.A00;
                } else if (set instanceof Collection && set.isEmpty()) {
                    // An empty non-scatter collection returns here without creating an iterator.
                    return Unit.A00;
                } else {
                    Iterator it = set.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object element = it.next();
                            // The first qualifying element breaks out to the onSet call below;
                            // exhausting the iterator returns without that call.
                            if (!(element instanceof WeakRefHolder)
                                    || ((((WeakRefHolder) element).flags.get() & 4) != 0)) {
                                break;
                            }
                        } else {
                            return Unit.A00;
                        }
                    }
                }
                callback.onSet(set);
                return Unit.A00;
            }
            case 13: {
                ((Function1) target).invoke(a);
                // b is ignored, and Unit is returned whatever the function produced.
                return Unit.A00;
            }
            case 14: {
                Function2 eq = (Function2) target;
                SaveScope u = (SaveScope) a;
                Object obj = b;
                // The wrapped function produces the list to save; each non-null item is checked
                // against the scope's saver, and the first item it rejects aborts with its index
                // in the message.
                List list = (List) eq.invoke(u, obj);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object v = list.get(i);
                    if (v != null) {
                        Saver fk = ((SaveScopeImpl) u).saver;
                        if (fk != null && !fk.canSave(v)) {
                            StringBuilder sb = ScalarHelpers.newStringBuilder();
                            sb.append("item at index ");
                            sb.append(i);
                            throw ComposerChecks.newSaveException(v,
                                    " can't be saved: ",
                                    sb);
                        }
                    }
                }
                // An empty list saves as null rather than as an empty collection.
                if (list.isEmpty()) {
                    return null;
                }
                return ObjectFactories.copyToArrayList(list);
            }
            case 15: {
                StateNotifier notifier = (StateNotifier) target;
                // Merges a into the pending notifications with a compare-and-set loop, retrying
                // from a fresh read whenever another thread changed the reference in between.
                AtomicReference ref = notifier.pending;
                Object updated;
                while (true) {
                    Object s = ref.get();
                    // null becomes a itself, a Set becomes the union with a, and a List gets a's
                    // set form concatenated with it; any other stored type is treated as
                    // unreachable.
                    if (s == null) {
                        updated = a;
                    } else if (s instanceof Set) {
                        updated = Checks.unionOf(new Set[] { (Set) s, (Set) a });
                    } else if (s instanceof List) {
                        Collection collection2 = (Collection) s;
                        updated = ListUtils.concat(
                                Checks.asSet(a), collection2);
                    } else {
                        Logging.warn("Unexpected notification");
                        throw UnreachableCodeException.createAndThrow();
                    }
                    if (AtomicHelpers.compareAndSet(s, updated, ref)) {
                        // After a successful swap the listener receives a NotifyTask of kind 18
                        // only when hasPending reports work.
                        if (StateNotifier.hasPending(notifier)) {
                            notifier.listener.invoke(new NotifyTask(notifier, 18));
                        }
                        return Unit.A00;
                    }
                }
            }
            case 16: {
                NodeEqualityChecker equality = (NodeEqualityChecker) target;
                return equality.areEquivalent(BoundsConverter.toBounds((RectF) a),
                        BoundsConverter.toBounds((RectF) b));
            }
            case 17: {
                // Finds the earliest match of any string in target within s, starting at index b
                // clamped to at least 0, and returns its start and length through Pair3.toRange,
                // or null if nothing matches.
                List list = (List) target;
                CharSequence s = (CharSequence) a;
                int i = CommonUtils.toInt(b);
                Checks.checkArgument(s, 2);
                // A list of exactly one string uses indexOf; any other size tries every string at
                // each position in turn, so the earliest position wins, then the earlier entry.
                // Example: ["cd", "bc"] in "abcd" from 0 gives start 1, length 2 from "bc".
                if (list.size() != 1) {
                    int start = i < 0 ? 0 : i;
                    int length = s.length();
                    IntProgression range = new IntStepRange(start, length, 1);
                    // String input uses String.regionMatches; other CharSequences go through
                    // StringSearch.regionMatches with the same roles for the arguments.
                    if (s instanceof String) {
                        int i2 = range.first;
                        int last = range.last;
                        // A start past the range's last index returns null without searching.
                        if (i2 > last) {
                            return null;
                        }
                        while (true) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                String strIt = (String) next;
                                CharSequence subject = s;
                                String other = (String) subject;
                                int otherLength = strIt.length();
                                Checks.checkArgument(other, 2);
                                boolean match = strIt.regionMatches(
                                        0,
                                        other,
                                        i2,
                                        otherLength);
                                if (match) {
                                    if (next == null) {
                                        break;
                                    }
                                    Pair3 pair3 = Pair3.of(i2, next);
                                    return Pair3.toRange(pair3.first,
                                            ((String) pair3.second).length());
                                }
                            }
                            if (i2 == last) {
                                return null;
                            }
                            i2++;
                        }
                    }
                    int i3 = range.first;
                    int last = range.last;
                    if (i3 > last) {
                        return null;
                    }
                    while (true) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            String strNext = (String) next;
                            int rmLength = strNext.length();
                            boolean match = StringSearch.regionMatches(
                                    strNext, s, 0, i3, rmLength);
                            if (match) {
                                if (next == null) {
                                    break;
                                }
                                Pair3 pair4 = Pair3.of(i3, next);
                                return Pair3.toRange(pair4.first,
                                        ((String) pair4.second).length());
                            }
                        }
                        if (i3 == last) {
                            return null;
                        }
                        i3++;
                    }
                } else {
                    int size = list.size();
                    switch (size) {
                        case 0:
                            throw ObjectFactories.newNoSuchElementWithMessage(
                                    "List is empty.");
                        case 1:
                            break;
                        default:
                            throw ScalarHelpers.newIllegalArgument(
                                    "List has more than one element.");
                    }
                    Object attr = list.get(0);
                    String aStr = (String) attr;
                    // This path searches from b as given, without the clamp to 0 used by the scan
                    // above.
                    int index = StringSearch.indexOf(s, aStr, i);
                    if (index < 0) {
                        return null;
                    }
                    Pair3 pair2 = Pair3.of(index, attr);
                    return Pair3.toRange(pair2.first,
                            ((String) pair2.second).length());
                }
            }
            case 18: {
                CoroutineContextRef left = (CoroutineContextRef) a;
                CoroutineContextRef right = (CoroutineContextRef) b;
                // Combines the two coroutine contexts with plus and returns the result.
                return left.plus(right);
            }
            default: {
                break;
            }
        }
        // Any kind not handled above lands here: a carries the running count and b the current
        // context element, compared with the element of the same key in the collector's context.
        FlowEmission emission = (FlowEmission) target;
        int count = CommonUtils.toInt(a);
        ContextElement2 element = (ContextElement2) b;
        ContextKey key = element.getKey();
        ContextElement2 collectElement = emission.collectContext.get(key);
        if (key != ContextKeyHolder.KEY) {
            // For keys other than ContextKeyHolder.KEY, an element identical to the collector's
            // adds 1 and any other yields Integer.MIN_VALUE; count 2 with a matching element gives
            // 3.
            return element != collectElement ? Integer.MIN_VALUE : count + 1;
        }
        // Walk up the parent chain until the collector's element or a non-child context is reached
        ContextKeyHolder job = (ContextKeyHolder) element;
        while (true) {
            if (job == null) {
                break;
            }
            if (job == collectElement || !(job instanceof ChildContext)) {
                break;
            }
            // A child without a registry entry ends the walk with null, which then fails the
            // comparison unless the collector has no element for the key.
            ChildEntry childEntry = (ChildEntry) ContextRegistry.registry.get(job);
            if (childEntry == null) {
                job = null;
                break;
            }
            job = childEntry.getParent();
        }
        // A chain that never reaches the collector's element means the emission came from another
        // coroutine, so the invariant exception is thrown.
        if (job != collectElement) {
            StringBuilder sb2 = ScalarHelpers.newStringBuilder();
            sb2.append("Flow invariant is violated:\n");
            sb2.append("\t\tEmission from another coroutine is detected.\n");
            sb2.append("\t\tChild of ");
            sb2.append(job);
            sb2.append(", expected child of ");
            sb2.append(collectElement);
            throw ComposerChecks.newFlowInvariantException(
                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                    sb2);
        } else if (collectElement == null) {
            // When the collector has no element for the key and the walk also ended at null, the
            // count is returned unchanged rather than incremented.
            return count;
        } else {
            return count + 1;
        }
    }
}
