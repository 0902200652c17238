/*
 * Runs one of many small suspend bodies from a single class. The type number fixed at construction
 * picks the branch of invokeSuspend, and firstArg and secondArg carry that branch's inputs plus
 * any values it must keep across a suspension. Every body follows the same state machine: label 0
 * means a fresh start, a nonzero label marks where a suspended call will resume, and result
 * carries that call's value or exception. invoke builds a fresh copy through create, which decides
 * per type which fields to copy and where the create value goes, then starts that copy with a
 * successful Unit result. The bodies cover Compose view and popup upkeep, DataStore reads and
 * edits, Room trigger sync, constraint tracking, notification workers, consent handler loading,
 * offline flow files and performance logger config.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(InternalCoroutinesApi::class)

package app.consent

import android.content.Intent
import android.database.SQLException
import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.scrollcapture.RelativeScroller
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.`TriggerBasedInvalidationTracker$syncTriggers$2$1$1`
import androidx.room.coroutines.RawConnectionAccessor
import com.facebook.quicklog.QuickPerformanceLogger
import com.meta.rl.trust.service.consent.triggers.ConsentHandlerController
import com.meta.rl.trust.service.consent.triggers.NotificationConfig
import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel
import com.meta.rl.trust.service.notifications.NotificationBgInteractionProcessingWorker
import com.meta.rl.trust.service.notifications.NotificationDataProvider
import com.meta.rl.trust.service.notifications.NotificationDeliveryWorker
import horizon.platform.service.consent.ConsentServiceProvider
import app.consent.BasePlatformServiceProvider as ConsentServiceBase
import app.consent.BinderSession as ConsentEntry
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.json.JSONObject
import vendor.meta.parfait.`IConfigQuery$Stub$Proxy`

/** Suspend body shared by many coroutines; [type] selects which body runs. */
class TrustCoroutineBody : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first run and is set just before each
     * suspending call to the step that should handle that call's result. A branch that meets a
     * label it never sets throws IllegalStateException through error(), so resuming a body that
     * was never invoked fails instead of running a step out of order.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch and never changes after construction; create passes it on so a fresh copy
     * runs the same branch. Types 43, 44 and 45, and any number without its own branch, run the
     * else branch of invokeSuspend.
     */
    @JvmField
    val type: Int

    /**
     * First input of the body. Several branches also use it as a slot that survives a suspension:
     * type 7 stores the pending action in it, and types 18 and 20 store the transactor. They set
     * it to null once no later step reads it.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Second input of the body. Types 5 and 13 reassign it before suspending, to the scope and to
     * the edited preferences, so the resumed step can read that value back.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Builds a body with only firstArg set, leaving secondArg null until create or the branch
     * fills it. The arity of 2 passed to SuspendLambda matches the two-argument invoke.
     */
    constructor(completion: Continuation<*>?, firstArg: Any?, type: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.type = type
        this.firstArg = firstArg
    }

    /**
     * Builds a body holding both inputs. create uses this form for most types, and for every type
     * that falls through to type 48.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, type: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.type = type
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds a body with only secondArg set. create uses it for types that take firstArg from the
     * create value, and type 18 uses it to start a type 17 body that holds the tracker.
     */
    constructor(secondArg: Any?, completion: Continuation<*>?, type: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.type = type
        this.secondArg = secondArg
    }

    /**
     * Dispatches on type. Every branch calls result.getOrThrow first, so an exception thrown by
     * the call it resumed after is rethrown here. A branch returns COROUTINE_SUSPENDED whenever a
     * callee suspends; that callee later resumes this same object, and the saved label sends it to
     * the matching step.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (type) {
            0 -> {
                // Type 0 takes a Recomposer in firstArg and a View in secondArg. It waits until
                // FlowAwait.first finds a value of A0N that the predicate accepts, then clears the
                // view's composition context tag. The try blocks clear the tag on failure as well,
                // but only while the tag still refers to this recomposer.
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // The identity check leaves the tag alone if another composition context
                        // was set on the view in the meantime. Only a tag that still equals
                        // firstArg is cleared before the exception is rethrown.
                        if (ViewCompositionTags.getCompositionContext(secondArg as View) === firstArg) {
                            (secondArg as View).setTag(
                                com.meta.rl.trust.service.R.id.androidx_compose_ui_view_composition_context,
                                null,
                            )
                        }
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    val recomposer = firstArg as Recomposer
                    try {
                        label = 1
                        val stateFlow = recomposer.A0N
                        // Suspends until the predicate built by FlowPredicateLambda accepts a
                        // value of A0N. If a matching value is found without suspending, control
                        // goes straight to the tag cleanup below.
                        val awaited = FlowAwait.first(this, FlowPredicateLambda(null, 28), stateFlow)
                        if (awaited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        if (ViewCompositionTags.getCompositionContext(secondArg as View) === firstArg) {
                            (secondArg as View).setTag(
                                com.meta.rl.trust.service.R.id.androidx_compose_ui_view_composition_context,
                                null,
                            )
                        }
                        throw e
                    }
                }
                // Drop the view's composition context tag once the recomposer has finished.
                if (ViewCompositionTags.getCompositionContext(secondArg as View) === firstArg) {
                    (secondArg as View).setTag(
                        com.meta.rl.trust.service.R.id.androidx_compose_ui_view_composition_context,
                        null,
                    )
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = firstArg as SharedFlowSource
                    // Type 1 collects the shared flow in firstArg into a collector built from
                    // secondArg.
                    val collector = FlowCollectorLambda(secondArg, 3)
                    label = 1
                    if (flow.collect(this, collector) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Reached only if collect returns, either at once or after resuming. The body then
                // throws NothingValueException instead of completing normally, because this
                // collection is not expected to finish.
                throw NothingValueException(0)
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Type 2 reads the scroller from the scroll capture callback in secondArg.
                    val scroller = (secondArg as ComposeScrollCaptureCallback).A01
                    label = 1
                    // Passes the negation of scroller.A00 to RelativeScroller.A00. For example,
                    // with A00 at 120 the argument is -120.
                    val scrolled = RelativeScroller.A00(scroller, this, 0.0f - scroller.A00)
                    if (scrolled === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // After the scroll call finishes, on the direct path and on resume alike, the
                // holder's state is set to false. The Runnable in firstArg runs afterwards, in
                // that order.
                MutableState.A08(((secondArg as ComposeScrollCaptureCallback).A00 as ScrollStateHolder).state, false)
                (firstArg as Runnable).run()
                return Unit
            }
            3 -> {
                if (label == 0) {
                    result.getOrThrow()
                    throw UninitializedPropertyAccessException("lateinit property platformFontLoader has not been initialized")
                }
                if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                return result.getOrThrow()
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val inputScope = secondArg as InputScope
                // Type 4 wraps firstArg in a ScopeBlock and runs it inside the input scope from
                // secondArg. The body finishes when ScopeRunner.run does.
                val block = ScopeBlock.create(firstArg, 27)
                label = 1
                if (ScopeRunner.run(inputScope, this, block) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            5 -> {
                val scope: CoroutineScope
                // Type 5 keeps an AnchoredPopupView in firstArg aligned with its anchor. Resuming
                // at label 1 means a frame has just passed, so the position is checked once here
                // before the loop waits for the next frame.
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    scope = secondArg as CoroutineScope
                    result.getOrThrow()
                    val popup = firstArg as AnchoredPopupView
                    // getLocationOnScreen overwrites the same array that holds the popup's
                    // location, so oldX and oldY are saved first. For example, a move from (10,
                    // 20) to (10, 24) calls updatePosition, while a popup that is not attached is
                    // not checked at all.
                    if (popup.isAttachedToWindow) {
                        val location = popup.locationOnScreen
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            AnchoredPopupView.updatePosition(popup)
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = secondArg as CoroutineScope
                }
                // Re-check the anchor position on every frame while the scope is active.
                while (true) {
                    // The loop ends only when the scope has a Job and that Job is no longer
                    // active. A scope without a Job keeps the loop running for as long as frames
                    // arrive.
                    val job = scope.coroutineContext[Job]
                    if (job != null && !job.isActive) return Unit
                    val frameCallback = NoOpFrameCallback
                    // The scope is stored in secondArg before suspending, because the label 1 path
                    // reads it back from there.
                    secondArg = scope
                    label = 1
                    context[FrameClockKey]
                    // Suspends until the next frame with a callback that does nothing. The
                    // position check runs after the frame rather than inside the callback.
                    if (FrameClocks.withFrame(this, frameCallback) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    val popup = firstArg as AnchoredPopupView
                    if (popup.isAttachedToWindow) {
                        val location = popup.locationOnScreen
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX == location[0] && oldY == location[1]) {
                            // An unchanged position skips updatePosition and goes straight to
                            // waiting for the next frame.
                            continue
                        }
                        AnchoredPopupView.updatePosition(popup)
                    }
                }
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val target = secondArg as MigrationTarget
                val companion = DataMigrations.companion
                val migrations = firstArg as List<*>
                label = 1
                // Type 6 runs the migration list in firstArg against the target in secondArg
                // through DataMigrationInitializer. The body completes when that call does.
                if (DataMigrationInitializer.Companion.A00(companion, target, migrations, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) error("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        // Label 1 resumes after channel.receive. The received value goes to the
                        // action saved in firstArg, and firstArg is cleared before the action
                        // runs, so the body holds no reference to the action while it runs.
                        val action = firstArg as Function2<Any?, Any?, Any?>
                        val received = result.getOrThrow()
                        firstArg = null
                        label = 2
                        if (action.invoke(received, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Each processed item decrements activeCount, and the worker returns once the
                    // count reaches 0. For example, a count of 3 lets the worker handle three
                    // items and then return.
                    if ((secondArg as ChannelWorker).activeCount.decrementAndGet() == 0) return Unit
                } else {
                    result.getOrThrow()
                    // A fresh start requires activeCount above 0; check throws
                    // IllegalStateException otherwise.
                    check((secondArg as ChannelWorker).activeCount.get() > 0)
                }
                while (true) {
                    (secondArg as ChannelWorker).scope.coroutineContext.ensureActive()
                    val worker = secondArg as ChannelWorker
                    val action = worker.action
                    val channel = worker.channel
                    // The action is kept in firstArg across the receive suspension, because the
                    // label 1 path reads it from there.
                    firstArg = action
                    label = 1
                    val received = channel.receive(this)
                    if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    firstArg = null
                    label = 2
                    if (action.invoke(received, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    if ((secondArg as ChannelWorker).activeCount.decrementAndGet() == 0) return Unit
                }
            }
            8 -> {
                if (label != 0) {
                    if (label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val message = firstArg as DataStoreMessage
                // Type 8 handles one DataStore message. A read message starts a read only when the
                // current state calls for one: an uninitialized store, or a read-failure state
                // that is the same object the message carried. A DataState needs no read, and a
                // final state throws.
                if (message is ReadMessage) {
                    val store = secondArg as SingleProcessDataStore<*>
                    label = 1
                    SingleProcessDataStore.A09
                    val current = store.A04.value
                    if (current !is DataState) {
                        val needsRead = if (current is ReadExceptionState) {
                            // Identity with lastState means the failure has not been replaced
                            // since the message was created by type 10. A different failure object
                            // is not re-read for this message.
                            current === message.lastState
                        } else if (current == UninitializedState) {
                            true
                        } else {
                            if (current is FinalState) error("Can't read in final state.")
                            false
                        }
                        if (needsRead && SingleProcessDataStore.A03(store, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    return Unit
                }
                if (message is UpdateMessage) {
                    val store = secondArg as SingleProcessDataStore<*>
                    label = 2
                    // An update message goes to SingleProcessDataStore.A00 under label 2. Labels 1
                    // and 2 resume into the same Unit return.
                    if (SingleProcessDataStore.A00(message, store, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                // Any other message type is ignored.
                return Unit
            }
            9 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val candidate = secondArg
                val current = firstArg
                // Type 9 is the predicate that type 10 builds. It is true only when the emitted
                // value is the very object captured at creation in firstArg and that object is
                // neither a DataState nor a FinalState.
                return current !is DataState && current !is FinalState && candidate === current
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val collector = firstArg as ValueCollector
                val store = secondArg as SingleProcessDataStore<*>
                SingleProcessDataStore.A09
                val current = store.A04.value as StoreState
                // Type 10 collects store data for the collector in firstArg. If the store has no
                // data yet, it offers a ReadMessage carrying the state seen now to A01 before
                // collecting. Type 8 uses that state to decide whether the read is still needed.
                if (current !is DataState) {
                    (secondArg as SingleProcessDataStore<*>).A01.offer(ReadMessage(current))
                }
                val stateFlow = (secondArg as SingleProcessDataStore<*>).A04
                // Builds a type 9 body holding the state read above. TransformedFlow receives that
                // body, the argument 2 and A04 as its source, and its output is collected into the
                // collector wrapped by FlowCollectorLambda.
                val isNewState = TrustCoroutineBody(null, current, 9)
                val updates: FlowSource = TransformedFlow(isNewState, 2, stateFlow)
                label = 1
                // A FailingCollector makes the body throw its stored exception instead of
                // collecting.
                if (collector is FailingCollector) {
                    throw collector.exception
                }
                var collected = updates.collect(this, FlowCollectorLambda(collector, 4))
                // A result that did not suspend is normalized to Unit, so the body returns Unit on
                // both paths.
                if (collected !== COROUTINE_SUSPENDED) {
                    collected = Unit
                }
                if (collected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val action = secondArg as Function2<Any?, Any?, Any?>
                val argument = firstArg
                label = 1
                // Type 11 calls the suspend action in secondArg with firstArg. It returns whatever
                // the action returns, either directly or after resuming at label 1.
                val returned = action.invoke(argument, this)
                if (returned === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return returned
            }
            12 -> {
                val returned: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    returned = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val argument = secondArg
                    val transform = firstArg as Function2<Any?, Any?, Any?>
                    label = 1
                    // Type 12 runs the transform in firstArg on secondArg and expects Preferences
                    // back.
                    returned = transform.invoke(argument, this)
                    if (returned === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The result must be EditablePreferences. Its frozen flag is set to true before it
                // is returned, on both the direct and the resumed path.
                val preferences = returned as Preferences
                (preferences as EditablePreferences).frozen.set(true)
                return preferences
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    val edited = secondArg
                    result.getOrThrow()
                    return edited
                }
                result.getOrThrow()
                // Type 13 never hands the input to the transform. It copies the map into a new
                // LinkedHashMap and wraps that copy in a non-frozen EditablePreferences, so edits
                // touch only the copy.
                val map = Collections.unmodifiableMap(((secondArg as Preferences) as EditablePreferences).preferencesMap)
                val copy = LinkedHashMap(map)
                val editable = EditablePreferences(copy, false)
                val transform = firstArg as Function2<Any?, Any?, Any?>
                // The copy is stored in secondArg before suspending, so the label 1 path returns
                // that same object.
                secondArg = editable
                label = 1
                // The transform's own return value is discarded on both paths; the edited copy is
                // always the result.
                if (transform.invoke(editable, this) !== COROUTINE_SUSPENDED) {
                    return editable
                }
                return COROUTINE_SUSPENDED
            }
            14 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val scope = firstArg as CoroutineScope
                // Type 14 checks the lifecycle state held by secondArg. If that state compares at
                // or above INITIALIZED, the scope adds itself as a lifecycle observer; otherwise
                // the coroutine context of the scope in firstArg is cancelled.
                if (((secondArg as LifecycleScope).lifecycle as LifecycleStateHolder).currentState
                        .compareTo(LifecycleState.INITIALIZED) >= 0
                ) {
                    val lifecycleScope = secondArg as LifecycleScope
                    lifecycleScope.lifecycle.addObserver(lifecycleScope)
                    return Unit
                }
                scope.coroutineContext.cancel(null)
                return Unit
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val argument = secondArg
                val action = firstArg as Function2<Any?, Any?, Any?>
                label = 1
                if (action.invoke(argument, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val flow = secondArg as FlowSource
                // Type 16 collects the flow in secondArg into a collector built from firstArg.
                val collector = FlowCollectorLambda(firstArg, 6)
                label = 1
                if (flow.collect(this, collector) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val transaction = firstArg as DbTransaction
                val tracker = secondArg as TriggerBasedInvalidationTracker
                label = 1
                // Type 17 gets the transaction as the create value from type 18. It runs
                // TriggerBasedInvalidationTracker.A00 with the transaction and tracker and returns
                // that call's result as the transaction's result.
                val checked = TriggerBasedInvalidationTracker.A00(transaction, tracker, this)
                if (checked === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return checked
            }
            18 -> {
                val transactor: DbTransactor
                val inTransaction: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) error("call to 'resume' before 'invoke' with coroutine")
                        try {
                            // Label 2 resumes after the transaction. A SQLException raised by the
                            // transaction turns into an empty set; any other exception propagates.
                            return result.getOrThrow()
                        } catch (e: SQLException) {
                            return emptySet<Any?>()
                        }
                    }
                    transactor = firstArg as DbTransactor
                    inTransaction = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    transactor = firstArg as DbTransactor
                    firstArg = transactor
                    label = 1
                    // Type 18 first asks the transactor whether a transaction is already open. The
                    // transactor stays in firstArg so the label 1 path can read it back.
                    inTransaction = transactor.isInTransaction(this)
                    if (inTransaction === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Inside an open transaction the body returns an empty set without running the
                // tracker call.
                if (inTransaction as Boolean) {
                    return emptySet<Any?>()
                }
                try {
                    val transactionType = TransactionType.IMMEDIATE
                    // Runs a type 17 body holding the tracker inside an IMMEDIATE transaction, and
                    // that body's result becomes this body's result. A SQLException raised before
                    // suspending also yields an empty set.
                    val body = TrustCoroutineBody(secondArg, null, 17)
                    firstArg = null
                    label = 2
                    val invalidated = transactor.withTransaction(transactionType, this, body)
                    if (invalidated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return invalidated
                } catch (e: SQLException) {
                    return emptySet<Any?>()
                }
            }
            19 -> {
                // Type 19 always releases the RefreshLock in firstArg, whether A03 fails to start,
                // fails on resume or succeeds. Each failure releases the lock and then rethrows.
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        (firstArg as RefreshLock).release()
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val tracker = secondArg as TriggerBasedInvalidationTracker
                        label = 1
                        if (TriggerBasedInvalidationTracker.A03(tracker, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        (firstArg as RefreshLock).release()
                        throw e
                    }
                }
                (firstArg as RefreshLock).release()
                return Unit
            }
            20 -> {
                val transactor: DbTransactor
                val inTransaction: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) error("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        return Unit
                    }
                    transactor = firstArg as DbTransactor
                    inTransaction = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    transactor = firstArg as DbTransactor
                    firstArg = transactor
                    label = 1
                    inTransaction = transactor.isInTransaction(this)
                    if (inTransaction === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Type 20 computes trigger changes only outside an open transaction; inside one it
                // returns Unit straight away.
                if (!(inTransaction as Boolean)) {
                    val tableStates = (secondArg as TriggerBasedInvalidationTracker).A01
                    val lock = tableStates.lock
                    lock.lock()
                    var ops: Array<ObserveOp?>? = null
                    try {
                        // needsSync is cleared while the lock is held, so for a single change only
                        // one caller computes the ops.
                        if (tableStates.needsSync) {
                            tableStates.needsSync = false
                            val counts = tableStates.tableObservedCounts
                            val newOps = arrayOfNulls<ObserveOp>(7)
                            var index = 0
                            var changed = 0
                            // For each of the 7 entries, a count above 0 means observed. A changed
                            // flag yields ADD or REMOVE and is updated in place; an unchanged one
                            // yields NO_OP. For example, counts [2, 0] with flags [false, true]
                            // give ADD, REMOVE.
                            while (index < 7) {
                                val observed = counts[index] > 0L
                                val flags = tableStates.tableObservedFlags
                                val op: ObserveOp
                                if (observed != flags[index]) {
                                    flags[index] = observed
                                    op = if (observed) ObserveOp.ADD else ObserveOp.REMOVE
                                    changed = 1
                                } else {
                                    op = ObserveOp.NO_OP
                                }
                                newOps[index] = op
                                index++
                            }
                            // ops stays null when no flag changed, so no transaction is opened.
                            if (changed != 0) {
                                ops = newOps
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    if (ops != null) {
                        // The ops run inside an IMMEDIATE transaction only after the lock has been
                        // released, so the lock is never held across a suspension.
                        val transactionType = TransactionType.IMMEDIATE
                        val tracker = secondArg as TriggerBasedInvalidationTracker
                        val syncBlock = `TriggerBasedInvalidationTracker$syncTriggers$2$1$1`(transactor, tracker, null, ops)
                        firstArg = null
                        label = 2
                        if (transactor.withTransaction(transactionType, this, syncBlock) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
            21 -> {
                val returned: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    returned = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val action = firstArg as Function2<Any?, Any?, Any?>
                    val argument = secondArg
                    label = 1
                    // Type 21 calls the suspend action in firstArg with secondArg and returns its
                    // result.
                    returned = action.invoke(argument, this)
                    if (returned === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return returned
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val action = firstArg as Function2<Any?, Any?, Any?>
                // The ObjectRef's element is read once when the body starts, so a later change to
                // the ref does not reach this call.
                val element = (secondArg as Ref.ObjectRef<Any?>).element
                label = 1
                val returned = action.invoke(element, this)
                if (returned === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return returned
            }
            23 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                // The scope must carry an InterceptorKey element; otherwise !! throws
                // NullPointerException.
                val interceptor = (secondArg as CoroutineScope).coroutineContext[InterceptorKey]!!
                val job: JobCore = BlockingJob()
                job.`_state$volatile` = JobStates.EMPTY_NEW
                // The BlockingJob starts in the empty-new state with no parent job.
                job.initParentJob(null)
                val detachedScope = DetachedScope
                val start = CoroutineStart.UNDISPATCHED
                // Launches the block built from firstArg and the job in DetachedScope on the
                // interceptor. With UNDISPATCHED, the block runs on this thread until its first
                // suspension.
                CoroutineLaunch.launch(interceptor, LaunchBlock(firstArg, job, null, 7), detachedScope, start)
                // Block on the job unless it already finished during the undispatched start.
                val updater = JobCore.stateUpdater
                // An InterruptedException from runBlocking is swallowed and the loop re-checks the
                // job state. If the job completed in the meantime, control falls through to the
                // checks below instead of blocking again.
                while (updater.get(job) is IncompleteState) {
                    try {
                        return BlockingRunner.runBlocking(interceptor, TrustCoroutineTask(job, null, 6))
                    } catch (e: InterruptedException) {
                    }
                }
                // On this path the job finished without blocking. A failed state rethrows its
                // cause; otherwise the unboxed state is returned.
                val state = updater.get(job)
                if (state is IncompleteState) {
                    error("This job has not completed yet")
                }
                if (state is FailedState) {
                    throw state.cause
                }
                return JobStates.unboxState(state)
            }
            24 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val connection = secondArg as DbConnection
                // Type 24 passes the raw connection behind the connection in secondArg to the
                // plain function in firstArg. It returns that function's result without
                // suspending.
                val rawConnection = (connection as RawConnectionAccessor).rawConnection
                return (firstArg as Function1<Any?, Any?>).invoke(rawConnection)
            }
            25 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val producer = firstArg as ChannelProducer
                val controller = secondArg as ConstraintController
                val listener = ConstraintListener(controller, producer)
                val tracker = controller.tracker
                // All listener changes happen under the tracker's lock, so the first-listener
                // setup runs only once per empty-to-non-empty transition.
                synchronized(tracker.lock) {
                    val listeners = tracker.listeners
                    if (listeners.add(listener)) {
                        // The first listener starts tracking the system state.
                        if (listeners.size == 1) {
                            tracker.currentState = tracker.readSystemState()
                            WorkLogger.get()
                            // A network tracker registers its default network callback.
                            // IllegalArgumentException or SecurityException from that call are
                            // logged, and tracking goes on with the state read above. Any other
                            // tracker must be a BroadcastReceiverTracker, whose receiver is
                            // registered with its filter.
                            if (tracker is DefaultNetworkTracker) {
                                try {
                                    WorkLogger.get()
                                    val manager = tracker.connectivityManager
                                    val callback = tracker.networkCallback
                                    manager.registerDefaultNetworkCallback(callback)
                                } catch (e: IllegalArgumentException) {
                                    WorkLogger.get()
                                    Log.e(NetworkTrackerTags.TAG, "Received exception while registering network callback", e)
                                } catch (e: SecurityException) {
                                    WorkLogger.get()
                                    Log.e(NetworkTrackerTags.TAG, "Received exception while registering network callback", e)
                                }
                            } else {
                                val receiverTracker = tracker as BroadcastReceiverTracker
                                WorkLogger.get()
                                receiverTracker.appContext.registerReceiver(
                                    receiverTracker.broadcastReceiver,
                                    receiverTracker.intentFilter(),
                                )
                            }
                        }
                        val currentState = tracker.currentState
                        val listenerController = listener.controller
                        // A newly added listener receives the current state at once:
                        // ConstraintsUnmet with the controller's reason if constrained, or
                        // ConstraintsSatisfied otherwise. If add returns false, nothing is sent.
                        val constraintState: ConstraintState = if (listenerController.isConstrained(currentState)) {
                            val reason = listenerController.reason()
                            ConstraintsUnmet(reason)
                        } else {
                            ConstraintsSatisfied
                        }
                        listener.producer.trySend(constraintState)
                    }
                }
                // awaitClose suspends until the producer's channel closes, and then runs the
                // CallbackLambda that holds the controller and listener.
                val removeCallback = CallbackLambda(secondArg, 13, listener)
                label = 1
                if (ProducerAwait.awaitClose(this, removeCallback, producer) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            26 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                // Type 26 writes secondArg into the state in firstArg without suspending. Type 28
                // does the same with the roles swapped.
                val state = firstArg as MutableState<Any?>
                state.value = secondArg
                return Unit
            }
            27 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Type 27 collects the emitter's interactions into a collector built from
                // secondArg.
                val interactions = ((firstArg as InteractionEmitter) as InteractionEmitterImpl).interactions
                val collector = FlowCollectorLambda(secondArg, 7)
                label = 1
                if (interactions.collect(this, collector) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            28 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val state = secondArg as MutableState<Any?>
                state.value = firstArg
                return Unit
            }
            29 -> {
                val scope: CoroutineScope
                var cancellation: CancellationException? = null
                var loaded: Any? = null
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    scope = firstArg as CoroutineScope
                    try {
                        loaded = result.getOrThrow()
                    } catch (e: CancellationException) {
                        cancellation = e
                    }
                } else {
                    result.getOrThrow()
                    scope = firstArg as CoroutineScope
                    val controller = secondArg as ConsentHandlerController
                    // Type 29 shares one pending handler load per controller.
                    var handlersLoad = controller.handlersLoad
                    // Start loading the handlers once and share the pending result.
                    if (handlersLoad == null) {
                        // The load runs on the controller's scope combined with BaseLaunchContext.
                        // Because start is DEFAULT and not lazy, a DeferredJob is created and
                        // started at once, before it is stored on the controller.
                        val parentScope = ScopeFactory.scopeOf(controller.scopeProvider)
                        val block = TrustCoroutineTask(controller, null, 12)
                        val baseContext = BaseLaunchContext
                        val start = CoroutineStart.DEFAULT
                        val launchContext = CoroutineContexts.combine(baseContext, parentScope)
                        val deferred: DeferredJob<Any?> = if (start.isLazy) {
                            LazyDeferred<Any?>(launchContext, block)
                        } else {
                            DeferredJob<Any?>(launchContext, true)
                        }
                        handlersLoad = deferred
                        start.invoke(block as suspend DeferredJob<Any?>.() -> Any?, deferred, deferred)
                        controller.handlersLoad = handlersLoad
                    }
                    try {
                        firstArg = scope
                        label = 1
                        // Awaits the shared load. A CancellationException, thrown here or on
                        // resume, is kept in cancellation rather than propagated at once.
                        loaded = (handlersLoad as JobCore).awaitResult(this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: CancellationException) {
                        cancellation = e
                    }
                }
                if (cancellation == null) {
                    try {
                        // The loaded value must be a Result. A failure is returned as a new
                        // Result.failure carrying the same exception, and a success is returned as
                        // is.
                        val outcome = loaded as Result<Any?>
                        val failure = outcome.exceptionOrNull()
                        return if (failure != null) Result.failure<Any?>(failure) else outcome
                    } catch (e: CancellationException) {
                        cancellation = e
                    }
                }
                val cause = cancellation!!
                // On cancellation, ensureActive rethrows if this caller's own scope is cancelled.
                // Otherwise the failure is logged when the logger accepts level 5, handlersLoad is
                // cleared so the next call starts a fresh load, and the cancellation is returned
                // as a failure.
                scope.coroutineContext.ensureActive()
                if (AppLog.logger.isLoggable(5)) {
                    AppLog.logger.warn("ConsentHandlerController", "Failed to load handlers", cause)
                }
                (secondArg as ConsentHandlerController).handlersLoad = null
                return Result.failure<Any?>(cause)
            }
            30 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val payload = ((secondArg as FlowResponse) as FlowSuccess).payload
                if (payload != null) {
                    val primaryFragment = payload.primaryFragment
                    if (primaryFragment != null) {
                        if (RuntimeHelpers.typeNameHash(primaryFragment.json) == 1603321947) {
                            val linkJson = primaryFragment.json.optJSONObject("link_uri")
                            var linkFragment: JsonFragment? = null
                            if (linkJson != null) {
                                try {
                                    // Reflection failures are stored in
                                    // JsonFragment.lastReflectionError and leave linkFragment
                                    // null.
                                    linkFragment = LinkUriFragment::class.java
                                        .getConstructor(JSONObject::class.java)
                                        .newInstance(linkJson) as JsonFragment
                                } catch (e: IllegalAccessException) {
                                    JsonFragment.lastReflectionError = e
                                } catch (e: NoSuchMethodException) {
                                    JsonFragment.lastReflectionError = e
                                } catch (e: InstantiationException) {
                                    JsonFragment.lastReflectionError = e
                                } catch (e: InvocationTargetException) {
                                    JsonFragment.lastReflectionError = e
                                }
                            }
                            if (linkFragment != null) {
                                linkFragment.getString("uri")
                            }
                        }
                        val json = primaryFragment.json
                        if (RuntimeHelpers.typeNameHash(json) == -762775112 && !json.isNull("next_flow_untyped")) {
                            json.optString("next_flow_untyped")
                        }
                    }
                    val secondaryFragment = payload.secondaryFragment
                    if (secondaryFragment != null) {
                        secondaryFragment.json.optString("__typename")
                    }
                }
                // For a success response, the callback in firstArg is invoked with null; type 31
                // passes the failure's message instead.
                val callback = firstArg as Function1<Any?, Any?>
                val message: String? = null
                callback.invoke(message)
                return Unit
            }
            31 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val callback = firstArg as Function1<Any?, Any?>
                // A failure without a message passes "error" to the callback.
                val message = ((secondArg as FlowResponse) as FlowFailure).error.message ?: "error"
                callback.invoke(message)
                return Unit
            }
            32 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val model: CUIFPromptViewModel = (secondArg as DisableUiAction).model
                val promptId = firstArg as Long?
                label = 1
                // Type 32 loads the prompt whose id is in firstArg, which may be null, into the
                // view model of the action in secondArg.
                if (model.loadPrompt(promptId, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            33 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                // Type 33 resolves the launcher from the service registry on every run and
                // launches the Intent in firstArg from the action's activity.
                val launcher = ServiceRegistry.get().resolve(ServiceKeys.of(ServiceIds.launcher))
                val intent = firstArg as Intent
                launcher.launch((secondArg as LaunchIntentAction).activity, intent)
                return Unit
            }
            34 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val directories = (secondArg as RealOfflineFlowFile).localizedDirectories
                val locale = firstArg as Locale
                directories.map { it.first }
                // Pick the exact locale, then one of the same language, then US, then the first one.
                var selected: Pair<Locale, File>? = directories.firstOrNull { it.first == locale }
                // With no exact match, the entries that LocaleMatcher.matches accepts are gathered
                // and the first one wins. If there are none, an entry for Locale.US is used, or
                // else the first directory. An empty directory list makes first() throw
                // NoSuchElementException.
                if (selected == null) {
                    val sameLanguage = ArrayList<Pair<Locale, File>>()
                    for (entry in directories) {
                        if (LocaleMatcher.matches(entry.first, locale)) {
                            sameLanguage.add(entry)
                        }
                    }
                    sameLanguage.map { it.first }
                    if (sameLanguage.isEmpty()) {
                        selected = directories.firstOrNull { it.first == Locale.US }
                        if (selected == null) {
                            selected = directories.first()
                        }
                    } else {
                        selected = sameLanguage.first()
                    }
                }
                // The flow file is named after flowName with a .json suffix inside the chosen
                // directory. A missing file throws FileNotFoundException naming the path.
                val file = File(selected.second, "${(secondArg as RealOfflineFlowFile).flowName}.json")
                if (!file.exists()) {
                    throw FileNotFoundException("Flow file not found $file")
                }
                val content = StreamText.read(FileInputStream(file))
                val experienceId = "${OfflineIds.newId()}_rl_mr_offline"
                // Each side of the token is two characters, each written either as a literal angle
                // bracket or as one or more backslashes followed by u003C or u003E. Every match is
                // replaced by the same new id ending in _rl_mr_offline, so one load shares one id.
                val placeholder = Regex("(<|\\\\+u003C){2}OFFLINE_EXPERIENCE_ID(>|\\\\+u003E){2}")
                val resolved = placeholder.replace(content, experienceId)
                val json: JSONObject
                try {
                    // A parse failure is logged with the file path and rethrown as
                    // IllegalStateException.
                    json = JSONObject(resolved)
                } catch (e: Exception) {
                    TrustLog.instance.errorWithCause(
                        "RealOfflineFlowFile",
                        "Unable to parse flow file \"$file\" as json",
                        e,
                    )
                    throw IllegalStateException("Unable to parse flow file as json", e)
                }
                val flowFile = secondArg as RealOfflineFlowFile
                val prompts: MutableMap<String, PromptFragment>
                try {
                    // initial_prompt must be a string, and prompts must be an array of objects
                    // with a string prompt_name and an object prompt. A missing key or failed cast
                    // is logged and rethrown; prompts stays unset, though initialPrompt may
                    // already be assigned.
                    flowFile.initialPrompt = json.get("initial_prompt") as String
                    val array = json.get("prompts") as JSONArray
                    prompts = LinkedHashMap()
                    for (item in (0 until array.length()).asSequence().map { array.getJSONObject(it) }) {
                        val promptJson = item as JSONObject
                        val promptName = promptJson.get("prompt_name") as String
                        val prompt = promptJson.get("prompt") as JSONObject
                        // A repeated prompt_name keeps the later prompt, because put replaces the
                        // earlier entry.
                        prompts.put(promptName, PromptFragment(prompt))
                    }
                } catch (e: Exception) {
                    TrustLog.instance.errorWithCause(
                        "RealOfflineFlowFile",
                        "Unable to parse prompt fragment from \"$file\"",
                        e,
                    )
                    throw IllegalStateException("Unable to parse into PromptFragment", e)
                }
                // prompts is assigned only after every entry has parsed.
                flowFile.prompts = prompts
                return Unit
            }
            35 -> {
                val sent: Any?
                if (label == 0) {
                    result.getOrThrow()
                    val inputData = (secondArg as ListenableWorkerBase).params.inputData
                    val rawType = inputData.values.get("notification_bg_worker_job_type")
                    // A missing or non-Int job type counts as 0. A value with no matching
                    // BackgroundJobType fails the work at once by resuming the continuation in
                    // firstArg with WorkFailure.
                    val typeValue = if (rawType is Int) rawType else 0
                    val jobType = BackgroundJobType.values().firstOrNull { it.value == typeValue }
                    if (jobType == null) {
                        TrustLog.instance.error("NotificationBgInteractionProcessingWorker", "Unknown work type")
                        (firstArg as Continuation<Any?>).resume(WorkFailure())
                        return Unit
                    }
                    // Each job type sends through the resolved NotificationDataProvider under its
                    // own label. All of them resume into the same handling of the Boolean result.
                    when (jobType.ordinal) {
                        0 -> {
                            val worker = secondArg as NotificationBgInteractionProcessingWorker
                            label = 1
                            val workerData = worker.params.inputData
                            val serverData = workerData.getString("background_processing_Server_notif_data_key")
                            val payload = serverData ?: ""
                            val rawId = workerData.values.get("extra_notif_id")
                            // extra_notif_id defaults to 0 when it is missing or not an Int, and
                            // missing server data is sent as an empty string.
                            val notificationId = if (rawId is Int) rawId else 0
                            sent = (Injection.resolve(worker.dataProvider) as NotificationDataProvider)
                                .sendServerData(payload, this, notificationId)
                        }
                        1 -> {
                            val worker = secondArg as NotificationBgInteractionProcessingWorker
                            label = 2
                            val rawId = worker.params.inputData.values.get("extra_notif_id")
                            val notificationId = if (rawId is Int) rawId else 0
                            sent = (Injection.resolve(worker.dataProvider) as NotificationDataProvider)
                                .sendInteractionUpdate(this, notificationId)
                        }
                        2 -> {
                            val worker = secondArg as NotificationBgInteractionProcessingWorker
                            label = 3
                            val rawId = worker.params.inputData.values.get("extra_notif_id")
                            val notificationId = if (rawId is Int) rawId else 0
                            sent = (Injection.resolve(worker.dataProvider) as NotificationDataProvider)
                                .sendInteractionEvent(this, notificationId)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sent === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    sent = result.getOrThrow()
                }
                val completion: Continuation<Any?>
                val outcome: WorkOutcome
                // A false result retries with WorkRetry until runAttemptCount reaches
                // MAX_ATTEMPTS, then resumes with WorkFailure and logs the attempt count. For
                // example, if MAX_ATTEMPTS were 3, attempts 0, 1 and 2 would retry and attempt 3
                // would fail.
                if (!(sent as Boolean)) {
                    val attempts = (secondArg as ListenableWorkerBase).params.runAttemptCount
                    if (attempts >= NotificationWorkConfig.MAX_ATTEMPTS) {
                        (firstArg as Continuation<Any?>).resume(WorkFailure())
                        TrustLog.instance.error(
                            "NotificationBgInteractionProcessingWorker",
                            "Failed to send notification data to server after " +
                                (secondArg as ListenableWorkerBase).params.runAttemptCount + " attempts.",
                        )
                        return Unit
                    }
                    TrustLog.instance.warn(
                        "NotificationBgInteractionProcessingWorker",
                        "Failed to send notification data to server, retry count = $attempts.",
                    )
                    completion = firstArg as Continuation<Any?>
                    outcome = WorkRetry(0)
                } else {
                    completion = firstArg as Continuation<Any?>
                    outcome = WorkSuccess()
                }
                // The work outcome reaches the caller only through the continuation in firstArg;
                // the body itself returns Unit.
                completion.resume(outcome)
                return Unit
            }
            36 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val configs = firstArg as List<NotificationConfig>
                val notificationIds = ArrayList<Int>()
                // Configs without a notification id are skipped, and the rest are delivered in one
                // call, in list order.
                for (config in configs) {
                    val notificationId = config.notificationId
                    if (notificationId != null) {
                        notificationIds.add(notificationId)
                    }
                }
                val provider = Injection.resolve((secondArg as NotificationDeliveryWorker).dataProvider) as NotificationDataProvider
                label = 1
                if (provider.deliverNotifications(notificationIds, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            37 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val delayMillis = NotificationWorkConfig.RETRY_DELAY_MS
                    label = 1
                    // Type 37 waits RETRY_DELAY_MS, then passes firstArg through nonNullValue to
                    // the pending task's handler.
                    if (Delays.delay(this, delayMillis) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (secondArg as PendingNotificationTask).handler.handle(RuntimeHelpers.nonNullValue(firstArg))
                return Unit
            }
            38 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val emitter = firstArg as InteractionEmitter
                val interaction = secondArg as UserInteraction
                label = 1
                // Type 38 emits the interaction in secondArg on the emitter in firstArg.
                if (emitter.emit(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            39 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val emitter = firstArg as InteractionEmitter
                val interaction = secondArg as UserInteraction
                val cancel = InteractionCancel(interaction)
                label = 1
                // Type 39 emits a cancel event wrapping the interaction instead of the interaction
                // itself.
                if (emitter.emit(cancel, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            40 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val target = firstArg
                val observer = secondArg as InteractionObserver
                val interactions = (observer.interactionSource as InteractionEmitterImpl).interactions
                // Type 40 collects the observer's interactions into a collector holding the target
                // from firstArg and the observer.
                val collector = InteractionCollectorLambda(target, 6, observer)
                label = 1
                if (interactions.collect(this, collector) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            41 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val service = secondArg as ConsentServiceBase
                val entry = (firstArg as Map.Entry<*, *>).value as ConsentEntry
                label = 1
                // Type 41 stops the session stored as the value of the map entry in firstArg; the
                // entry's key is not read.
                if (ConsentServiceBase.stopSession(entry, service, ContinuationBase.asContinuation(this)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            42 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val service = secondArg as ConsentServiceBase
                label = 1
                (service as ConsentServiceProvider).serviceLazy.value
                // Reading the lazy value creates the service on first access. A new ConsentResult
                // is then returned without suspending, even though label was set to 1.
                return ConsentResult()
            }
            46, 47 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val argument = secondArg
                val action = firstArg as Function2<Any?, Any?, Any?>
                label = 1
                // Types 46 and 47 call the suspend action in firstArg with secondArg and return
                // its result.
                val returned = action.invoke(argument, this)
                if (returned === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return returned
            }
            48 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val qplConfig = secondArg as ParfaitQplConfig
                val logger = firstArg as QuickPerformanceLogger
                val queryKey = qplConfig.queryKey
                // Type 48 looks up the config query service by name. When no binder is found, an
                // error is logged, and the config is still marked loaded below.
                val binder = BinderServices.getService("vendor.meta.parfait.IConfigQuery/default")
                if (binder == null) {
                    Log.e("ParfaitConfigQuery", "Cannot get binder for parfait config query")
                } else {
                    var response: String?
                    try {
                        val localInterface = binder.queryLocalInterface("vendor.meta.parfait.IConfigQuery")
                        val proxy: `IConfigQuery$Stub$Proxy`
                        // A local proxy is reused when queryLocalInterface returns one; otherwise
                        // a new proxy wraps the remote binder.
                        if (localInterface != null && localInterface is `IConfigQuery$Stub$Proxy`) {
                            proxy = localInterface
                        } else {
                            proxy = `IConfigQuery$Stub$Proxy`()
                            proxy.remote = binder
                        }
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        // The request holds the interface token followed by the query key, and the
                        // reply is read as a single string. Both parcels are recycled in finally,
                        // reply before data, whether or not the transaction throws.
                        try {
                            data.writeInterfaceToken("vendor.meta.parfait.IConfigQuery")
                            data.writeString(queryKey)
                            CommonHelpers.transact(proxy.remote, data, reply)
                            response = reply.readString()
                        } finally {
                            reply.recycle()
                            data.recycle()
                        }
                    } catch (e: Exception) {
                        // Any exception from the query is logged with the key and treated as no
                        // response.
                        Log.w("ParfaitConfigQuery", "Getting QPL config for '$queryKey' from parfait failed")
                        response = null
                    }
                    // A null or empty response leaves markerConfigs untouched.
                    if (response != null && response.length != 0) {
                        val markerConfigs = ArrayList<QplMarkerConfig>()
                        try {
                            // Each element needs an Int qpl_marker_id, an Int
                            // sampling_rate_per_million and a string scenario_name;
                            // target_process_name is optional. A bad element stops parsing and is
                            // logged, but entries parsed before it are still stored.
                            val array = JSONArray(response)
                            val length = array.length()
                            for (index in 0 until length) {
                                val entry = array.get(index) as JSONObject
                                val targetProcessName: String? = if (entry.has("target_process_name")) {
                                    entry.get("target_process_name") as String
                                } else {
                                    null
                                }
                                val markerId = entry.get("qpl_marker_id") as Int
                                val samplingRate = entry.get("sampling_rate_per_million") as Int
                                val scenarioName = entry.get("scenario_name") as String
                                markerConfigs.add(QplMarkerConfig(markerId, samplingRate, scenarioName, targetProcessName))
                            }
                        } catch (e: Exception) {
                            Log.e("ParfaitQplListener", "Error parsing QPL config", e)
                        }
                        for (markerConfig in markerConfigs) {
                            // Entries are keyed by marker id, so a later entry with the same id
                            // replaces an earlier one.
                            qplConfig.markerConfigs.put(markerConfig.markerId, markerConfig)
                        }
                    }
                }
                // loaded is set on every path, including when there is no binder or the query
                // failed.
                qplConfig.loaded = true
                val loggerImpl = logger as QplLoggerImpl
                val holder = loggerImpl.configHolder
                if (holder != null) {
                    // Rebuild the logger configuration so the new marker settings are picked up.
                    synchronized(holder) {
                        // A new QplConfig is built only when both clock and markerSampler are
                        // present; otherwise the current config is written back as is.
                        var current = holder.config
                        val clock = current.clock
                        if (clock != null) {
                            val sampler = current.markerSampler
                            if (sampler != null) {
                                val listeners = current.listeners
                                val gatekeepers = current.gatekeepers
                                val statsProvider = current.statsProvider
                                current = QplConfig(clock, statsProvider, gatekeepers, sampler, listeners)
                            }
                        }
                        holder.config = current
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // The else branch, used by types 43, 44 and 45, cleans up the session in secondArg
                // through the service in firstArg.
                val service = firstArg as ConsentServiceBase
                val entry = secondArg as ConsentEntry
                label = 1
                if (ConsentServiceBase.cleanupSession(entry, service, ContinuationBase.asContinuation(this)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }

    // Each body copies the arguments it needs; some keep the create value as an argument.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Most types copy both inputs. Type 3 drops secondArg and type 7 keeps only secondArg.
        // Types 5, 6, 9, 12, 13, 15, 23, 24, 46 and 47 keep firstArg and take the create value as
        // secondArg. Types 8, 10, 14, 17, 18, 20, 25, 29 and 40 keep secondArg and take it as
        // firstArg. Any other type, 48 included, builds a type 48 body.
        val instance = when (type) {
            0, 1, 2, 4, 11, 16, 19, 21, 22, 26, 27, 28, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45 ->
                TrustCoroutineBody(firstArg, secondArg, completion, type)
            3 -> TrustCoroutineBody(firstArg, null, completion, 3)
            7 -> TrustCoroutineBody(secondArg, completion, 7)
            5, 6, 9, 12, 13, 15, 23, 24, 46, 47 ->
                TrustCoroutineBody(completion, firstArg, type).also { it.secondArg = value }
            8, 10, 14, 17, 18, 20, 25, 29, 40 ->
                TrustCoroutineBody(secondArg, completion, type).also { it.firstArg = value }
            else -> TrustCoroutineBody(firstArg, secondArg, completion, 48)
        }
        return instance as Continuation<Unit>
    }

    /**
     * Each call builds a new body through create, so one template can be invoked repeatedly
     * without sharing a label. p2 must be a Continuation, and the Unit success result drives the
     * label 0 path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as TrustCoroutineBody).invokeSuspend(Result.success(Unit))
}
