package app.consent

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** A data store's state: not read yet, its data, a read failure, or final (the store is closed). */
sealed class StoreState

/** Nothing read yet. */
object UninitializedState : StoreState()

/** The data read or last written, with its hash for change checks. */
class DataState(@JvmField val value: Any?, @JvmField val hashCode: Int) : StoreState()

/** The last read failed with readException. */
class ReadExceptionState(@JvmField val readException: Throwable) : StoreState()

/** The store's scope has ended; every later call fails with finalException. */
class FinalState(@JvmField val finalException: Throwable) : StoreState()

/** A message to a data store's actor. */
sealed class DataStoreMessage

/** Read the data unless it is present; lastState is the state the reader saw. */
class ReadMessage(@JvmField val lastState: StoreState?) : DataStoreMessage()

/**
 * Replace the data with transform's result (a suspend (current data) function); ack completes with
 * the new data or the failure.
 */
class UpdateMessage(
    @JvmField val transform: kotlin.Function2<Any?, Any?, Any?>,
    @JvmField val ack: kotlinx.coroutines.CompletableDeferred<Any?>,
    @JvmField val lastState: StoreState?,
) : DataStoreMessage()

/** An unbounded queue; receive waits (suspends) while it is empty. */
class MessageChannel {
    private val items = ArrayDeque<Any?>()
    private val receivers = ArrayDeque<Continuation<Any?>>()

    fun trySend(value: Any?): Boolean {
        val receiver = synchronized(this) {
            if (receivers.isEmpty()) {
                items.addLast(value)
                null
            } else {
                receivers.removeFirst()
            }
        }
        receiver?.intercepted()?.resume(value)
        return true
    }

    fun receive(continuation: Continuation<*>): Any? = synchronized(this) {
        if (items.isNotEmpty()) {
            items.removeFirst()
        } else {
            receivers.addLast(continuation as Continuation<Any?>)
            COROUTINE_SUSPENDED
        }
    }
}

/**
 * Runs action (suspend (message)) on each offered message, one at a time, in scope. activeCount
 * counts the messages not yet processed; the loop (TrustCoroutineBody 7) runs while it is above
 * zero and a new loop starts when an offer raises it from zero.
 */
class ChannelWorker(
    @JvmField val scope: CoroutineScope,
    @JvmField val action: kotlin.Function2<Any?, Any?, Any?>,
) {
    @JvmField
    val channel = MessageChannel()

    @JvmField
    val activeCount = AtomicInteger(0)

    fun offer(message: Any?) {
        channel.trySend(message)
        if (activeCount.getAndIncrement() == 0) {
            val loop = TrustCoroutineBody(null, this, null, 7) as suspend CoroutineScope.() -> kotlin.Unit
            scope.launch(start = CoroutineStart.DEFAULT, block = loop)
        }
    }
}

/** Where migrations apply: the store whose current data they migrate. */
class MigrationTarget(@JvmField val store: androidx.datastore.core.SingleProcessDataStore<*>)

/** A data migration: shouldMigrate and migrate take the current data (suspend form), cleanUp runs after all. */
interface DataMigration {
    fun shouldMigrate(data: Any?, continuation: Continuation<*>): Any?
    fun migrate(data: Any?, continuation: Continuation<*>): Any?
    fun cleanUp(continuation: Continuation<*>): Any?
}

/** Holder of the migration runner's companion. */
object DataMigrations {
    @JvmField
    val companion = androidx.datastore.core.DataMigrationInitializer.Companion
}

/**
 * A data store's reads and writes. The data is the file's bytes (an empty array while the file
 * does not exist); a write goes to a temporary file that then replaces the store's file.
 */
object DataStoreActions {
    private fun file(store: androidx.datastore.core.SingleProcessDataStore<*>): java.io.File =
        store.A02.value as java.io.File

    /** Reads the file into the store's state: its data, or the read failure. */
    @JvmStatic
    fun read(store: androidx.datastore.core.SingleProcessDataStore<*>) {
        store.A04.value = try {
            val file = file(store)
            val data = if (file.exists()) file.readBytes() else ByteArray(0)
            DataState(data, data.contentHashCode())
        } catch (e: java.io.IOException) {
            ReadExceptionState(e)
        }
    }

    /** Writes data (a byte array) to the file and makes it the store's state. */
    @JvmStatic
    fun write(store: androidx.datastore.core.SingleProcessDataStore<*>, data: Any?) {
        val bytes = data as? ByteArray ?: throw IllegalArgumentException("Data store data must be a byte array: $data")
        val file = file(store)
        file.parentFile?.mkdirs()
        val scratch = java.io.File(file.path + ".tmp")
        scratch.writeBytes(bytes)
        if (!scratch.renameTo(file)) {
            throw java.io.IOException("Unable to rename $scratch to $file")
        }
        store.A04.value = DataState(bytes, bytes.contentHashCode())
    }

    /** The current data, read first when not present; a failed or final state throws. */
    @JvmStatic
    fun currentData(store: androidx.datastore.core.SingleProcessDataStore<*>): DataState {
        if (store.A04.value !is DataState && store.A04.value !is FinalState) read(store)
        return when (val state = store.A04.value) {
            is DataState -> state
            is ReadExceptionState -> throw state.readException
            is FinalState -> throw state.finalException
            else -> throw IllegalStateException("Unexpected data store state $state")
        }
    }

    /** Runs message's transform on the current data, writes a changed result, completes the ack. */
    @JvmStatic
    fun update(message: UpdateMessage, store: androidx.datastore.core.SingleProcessDataStore<*>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Any? = {
            try {
                val current = currentData(store)
                val newData = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    message.transform.invoke(current.value, c)
                }
                if (!(newData is ByteArray && current.value is ByteArray && newData.contentEquals(current.value as ByteArray))) {
                    write(store, newData)
                }
                message.ack.complete(newData)
            } catch (e: Throwable) {
                message.ack.completeExceptionally(e)
            }
            kotlin.Unit
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
