package androidx.datastore.core;

import app.consent.ChannelWorker;
import app.consent.DataStoreActions;
import app.consent.Function0;
import app.consent.TrustCoroutineBody;
import app.consent.UpdateMessage;
import app.consent.LazyMode;
import app.consent.Lazies;
import app.consent.SyncLazy;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A data store kept in one file, used by one process. Only one store may be active per file:
 * the paths of the active files are kept in A0A under the lock A09, and a store removes its path
 * when its scope completes.
 */
public final class SingleProcessDataStore<T> {
    /** Guards A0A. */
    public static final Object A09 = new Object();
    /** The absolute paths of the files with an active store. */
    public static final Set<String> A0A = new LinkedHashSet<>();

    /** The store's file, made on first use from the producer; its path is registered then. */
    public final SyncLazy<Object> A02;
    /** The store's state (not read yet, the data, a read failure, or final). */
    public final MutableStateFlow<Object> A04;
    /** The actor: read and update messages run one at a time (TrustCoroutineBody 8) in the store's scope. */
    public final ChannelWorker A01;

    public SingleProcessDataStore(Function0<File> produceFile, Object initialState) {
        this(produceFile, initialState, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public SingleProcessDataStore(Function0<File> produceFile, Object initialState, CoroutineScope scope) {
        this.A04 = StateFlowKt.MutableStateFlow(initialState);
        this.A01 = new ChannelWorker(scope, new TrustCoroutineBody(null, this, null, 8));
        this.A02 = Lazies.create(LazyMode.SYNCHRONIZED, (java.util.function.Supplier<Object>) () -> {
            File file = produceFile.invoke();
            String path = file.getAbsolutePath();
            synchronized (A09) {
                if (!A0A.add(path)) {
                    throw new IllegalStateException("There are multiple DataStores active for the same file: " + path
                            + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                }
            }
            return file;
        });
        // When the scope ends, the file is free for another store (NuxCaptureTask 8).
        kotlinx.coroutines.Job job = scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            job.invokeOnCompletion((kotlin.jvm.functions.Function1) new app.consent.NuxCaptureTask(this, 8));
        }
    }

    /** Reads the file into the state (the data or the read failure); does not suspend. */
    public static Object A03(SingleProcessDataStore<?> store, Object continuation) {
        DataStoreActions.read(store);
        return app.consent.Unit.INSTANCE;
    }

    /** Applies an update message to the store (see DataStoreActions.update). */
    public static Object A00(UpdateMessage message, SingleProcessDataStore<?> store, kotlin.coroutines.Continuation<?> continuation) {
        return DataStoreActions.update(message, store, continuation);
    }
}
