/*
 * Wraps QuickPerformanceLogger markers around provider operations. markerStart opens a marker,
 * adding join annotations when a join id is given. addMetadata annotates an open marker.
 * markerFail logs to logcat, writes a HorizonPlatformLogs row, then ends the marker with action 3.
 * runAndLog joins these as a suspending state machine: it starts the marker, runs the block,
 * passes the result to onSuccess, and on any exception builds a description, calls markerFail and
 * rethrows. The logger and the database helper are read from the two delegate fields through
 * getValue at each use.
 */
package app.consent;

import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.facebook.quicklog.QuickEventImpl;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class AbstractBaseQplLogger<T extends QplMarker> {
    /**
     * Holder built from a TaggedSupplier with tag 20 over this logger; each marker method casts
     * its value to QuickPerformanceLogger.
     */
    public final ValueHolder performanceLogger$delegate;
    /**
     * Source of the SQLiteOpenHelper, which only markerFail uses to insert failure rows.
     */
    public final LazyValue dbHelper$delegate;

    public AbstractBaseQplLogger() {
        TaggedSupplier supplier = new TaggedSupplier(this, 20);
        performanceLogger$delegate = new LazyValueHolder<>(supplier);
        dbHelper$delegate = LazyFactory.createLazy(SharedSuppliers.LOG_DATABASE);
    }

    /**
     * With a non-empty joinId the marker is started with a cancel policy and the join id, then
     * annotated with join_id, an "unreliable" source clock, the wall-clock origin,
     * source_is_primary false and a close-session timeout. With a null or empty joinId it is a
     * plain markerStart. Both paths then add hzplatform_runtime_version as {"runtime_app" :
     * "unknown"}. Any throwable is rethrown unchecked.
     */
    public static final void markerStart(AbstractBaseQplLogger logger, QplMarker marker, String joinId) {
        try {
            Checks.checkParam(marker, 0);
            if (joinId != null && joinId.length() != 0) {
                QuickPerformanceLogger perfLogger = (QuickPerformanceLogger) logger.performanceLogger$delegate.getValue();
                int markerId = marker.getMarkerId();
                SessionTimeout timeout = SessionTimeout.AFTER_5_MIN;
                TimeUnit unit = TimeUnit.NANOSECONDS;
                Checks.checkParam(perfLogger, 0);
                perfLogger.markerStartWithCancelPolicy(markerId, true, 0, -1L, unit, joinId);
                MarkerEditor editor = perfLogger.withMarker(markerId, 0);
                Checks.checkNotNullValue(editor);
                // Read once, before the annotations, so the absolute-time-origin value is taken
                // right after the marker starts.
                long currentTimeMillis = System.currentTimeMillis();
                editor.annotate("join_id", joinId);
                editor.annotate("qpl_join__source_clock", "unreliable");
                // Each typed annotation below takes one of three routes. A MarkerList records into
                // its event list. A NoopMarker is skipped. Any other editor is cast to QuickMarker
                // and written straight into its event.
                boolean isMarkerList = editor instanceof MarkerList;
                if (isMarkerList) {
                    ArrayList<MarkerEvent> events = ((MarkerList) editor).events;
                    MarkerEditor.recordLong(currentTimeMillis, events);
                } else if (!(editor instanceof NoopMarker)) {
                    QuickMarker quickMarker = (QuickMarker) editor;
                    QuickLoggerCore core = quickMarker.perfLogger;
                    QuickEventImpl event = quickMarker.event;
                    // Written only when this annotation is enabled. The event lock is released in
                    // finally, so a failing emit still releases it.
                    if (QuickLoggerCore.isAnnotationEnabled("qpl_join__absolute_time_origin_ms")) {
                        AnnotationSink sink = QuickLoggerCore.getAnnotationSink(core);
                        EventLock lock = event.A0N;
                        lock.acquire();
                        try {
                            sink.emit(event, event.A0M.putLong("qpl_join__absolute_time_origin_ms", currentTimeMillis));
                        } finally {
                            lock.release();
                        }
                    }
                }
                if (isMarkerList) {
                    ArrayList<MarkerEvent> events = ((MarkerList) editor).events;
                    MarkerEditor.recordBoolean(false, events);
                } else if (!(editor instanceof NoopMarker)) {
                    QuickMarker quickMarker = (QuickMarker) editor;
                    QuickLoggerCore core = quickMarker.perfLogger;
                    QuickEventImpl event = quickMarker.event;
                    if (QuickLoggerCore.isAnnotationEnabled("qpl_join__source_is_primary")) {
                        AnnotationSink sink = QuickLoggerCore.getAnnotationSink(core);
                        EventLock lock = event.A0N;
                        lock.acquire();
                        try {
                            sink.emit(event, event.A0M.putBoolean("qpl_join__source_is_primary", false));
                        } finally {
                            lock.release();
                        }
                    }
                }
                // The value of SessionTimeout.AFTER_5_MIN is stored as the
                // close-session-after-seconds annotation.
                int timeoutSeconds = timeout.getValue();
                if (isMarkerList) {
                    ArrayList<MarkerEvent> events = ((MarkerList) editor).events;
                    MarkerEditor.recordInt(timeoutSeconds, events);
                } else if (!(editor instanceof NoopMarker)) {
                    QuickMarker quickMarker = (QuickMarker) editor;
                    quickMarker.perfLogger.setIntAnnotation(quickMarker.event, "qpl_join__close_session_after_seconds", timeoutSeconds);
                }
                // Closes the editor from withMarker before addMetadata opens its own editor for
                // the runtime-version entry.
                editor.markerEditingCompleted();
                logger.addMetadata(marker,
                        SingletonMaps.mapOf(Pairs.of("hzplatform_runtime_version",
                        Strings.joinStrings("{\"runtime_app\" : \"", "unknown", "\"}"))));
                return;
            }
            ((QuickPerformanceLogger) logger.performanceLogger$delegate.getValue()).markerStart(marker.getMarkerId());
            logger.addMetadata(marker,
                    SingletonMaps.mapOf(Pairs.of("hzplatform_runtime_version", Strings.joinStrings("{\"runtime_app\" : \"", "unknown", "\"}"))));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs the failure, stores a row in HorizonPlatformLogs and ends the marker with action 3,
     * annotated with error. If logMessage is null, a default message is built from the marker id
     * and the error. The log tag depends on the subclass.
     */
    public static final void markerFail(AbstractBaseQplLogger logger, QplMarker marker, String error, String logMessage) {
        Checks.checkParam(marker, 0);
        String tag = logger instanceof ProviderQplLogger ? "BasePlatformServiceProvider" : "AbstractBaseQplLogger";
        if (logMessage == null) {
            // The default message is built only when the caller passed none; the error is appended
            // only if it is non-null.
            logMessage = Strings.formatMarkerName("QPL Event ", "Fail", ": ", marker.getMarkerId());
            if (error != null) {
                logMessage = Strings.joinStrings(logMessage, ", Error Message: ", error);
            }
        }
        Log.e(tag, logMessage);
        SQLiteOpenHelper helper = (SQLiteOpenHelper) LazyValue.getValue(logger.dbHelper$delegate);
        String eventMessage = SharedCode.buildWithText("] ", error, SharedOps.newBuilder().append(marker.getMarkerId()).append("] [v").append("unknown"));
        Checks.checkParam(eventMessage, 1);
        // The statement is closed in finally even when the insert throws. Any exception from
        // opening the database onward is swallowed, so the marker below still ends.
        try {
            String[] args = {"QPL Fail Event", eventMessage};
            SQLiteStatement statement = helper.getWritableDatabase()
                    .compileStatement("INSERT INTO HorizonPlatformLogs (event_name, event_message) Values (?, ?)");
            try {
                statement.bindAllArgsAsStrings(args);
                statement.executeInsert();
            } finally {
                statement.close();
            }
        } catch (Exception e) {
            // A failure to store the log entry is ignored.
        }
        // error_message is annotated and editing completed before markerEnd, so the annotation is
        // on the marker when it closes with action 3.
        ValueHolder perfLoggerHolder = logger.performanceLogger$delegate;
        MarkerEditor editor = ((QuickPerformanceLogger) perfLoggerHolder.getValue()).withMarker(marker.getMarkerId());
        Checks.checkNotNullValue(editor);
        editor.annotate("error_message", error);
        editor.markerEditingCompleted();
        ((QuickPerformanceLogger) perfLoggerHolder.getValue()).markerEnd(marker.getMarkerId(), (short) 3);
    }

    /**
     * Label 0 starts the marker, adds metaData, and runs block with a MarkerScope. If block
     * suspends, the arguments stay in the state's L$0–L$4 with label 1, and resumption restores
     * them. On completion onSuccess gets (result, marker) and the result is returned. An exception
     * from the start, the block, the resumed result or onSuccess goes to the failure path.
     */
    public final Object runAndLog(QplMarker marker, String requestUsecase, Map metaData, Resumable $completion, Invokable2 onSuccess, Invokable2 block) {
        try {
            AbstractBaseQplLogger logger = this;
            CoroutineStateImpl state;
            l1: {
                // Reuse the caller's frame when it was created for this function.
                if (CoroutineStateImpl.matchesTag($completion, 5)) {
                    state = (CoroutineStateImpl) $completion;
                    int label = state.label;
                    // A set high bit marks a resume of this frame. Subtracting Integer.MIN_VALUE
                    // clears it, so 0x80000001 becomes label 1.
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new CoroutineStateImpl(this, $completion, 5);
            }
            Object result = state.result;
            Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            int label = state.label;
            Throwable failure;
            l2: {
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 exist; any other value is an invalid resume.
                        throw SharedCalls.illegalResume();
                    }
                    // Restores the values saved before suspension, since the parameters of a
                    // resume call do not carry them.
                    onSuccess = (Invokable2) state.L$4;
                    metaData = (Map) state.L$3;
                    requestUsecase = (String) state.L$2;
                    marker = (QplMarker) state.L$1;
                    logger = (AbstractBaseQplLogger) state.L$0;
                    try {
                        ResultChecks.throwOnFailure(result);
                    } catch (Exception e) {
                        failure = e;
                        break l2;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                    try {
                        markerStart(this, marker, requestUsecase);
                        if (metaData != null) {
                            addMetadata((T) marker, metaData);
                        }
                        MarkerScope scope = new MarkerScope<>(marker);
                        // Saved before invoking block, because a suspended block resumes through
                        // this frame and the arguments must survive that.
                        CoroutineStateImpl.saveArguments(this, marker, requestUsecase, metaData, state);
                        state.L$4 = onSuccess;
                        state.label = 1;
                        result = block.invoke(scope, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break l2;
                    }
                }
                try {
                    // A throwing onSuccess is treated as a failure too, so the marker is failed
                    // although block returned.
                    if (onSuccess != null) {
                        onSuccess.invoke(result, marker);
                    }
                    return result;
                } catch (Exception e) {
                    failure = e;
                }
            }
            String message = failure.getMessage();
            String errorMessage = failure.getMessage();
            // The description grows a ", Join ID: " segment when requestUsecase is non-null. It
            // grows a ", Data: " segment listing the entries when metaData is non-empty.
            String description = Strings.formatMarkerName("QPL Event ", "Fail", ": ", marker.getMarkerId());
            if (requestUsecase != null) {
                description = Strings.joinStrings(description, ", Join ID: ", requestUsecase);
            }
            if (metaData != null && !metaData.isEmpty()) {
                description = Strings.joinStrings(description, ", Data: ", CollectionUtils.joinToString(", ", "", "", metaData.entrySet(), EntryFormatter.INSTANCE));
            }
            // The raw message becomes the error annotation. The log text is the description plus
            // ", Error Message: " and the message, or the description alone when the message is
            // null.
            markerFail(logger, marker, message, errorMessage != null ? Strings.joinStrings(description, ", Error Message: ", errorMessage) : description);
            // Rethrown after logging, so the caller still sees the original exception.
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each map entry becomes an annotation, then both debug-id keys are set to "123" and editing
     * is completed. An empty map yields only the two debug ids.
     */
    public final void addMetadata(T marker, Map<String, String> metaData) {
        Checks.checkParam(marker, 0);
        MarkerEditor editor = ((QuickPerformanceLogger) performanceLogger$delegate.getValue()).withMarker(marker.getMarkerId());
        Iterator iterator = SharedCode.entryIterator(metaData);
        while (iterator.hasNext()) {
            Map.Entry entry = SharedOps.nextEntry(iterator);
            editor.annotate(SharedBuilders.entryKey(entry), SharedFactories.entryValue(entry));
        }
        editor.annotate("qpl_join__debug_id", "123");
        editor.annotate("qpl_join_debug_id", "123");
        editor.markerEditingCompleted();
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
