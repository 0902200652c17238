package app.consent

import android.database.sqlite.SQLiteDatabase
import androidx.room.coroutines.RawConnectionAccessor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** How a transaction begins: deferred, immediate (write lock at once) or exclusive. */
enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** A connection to a database; rawConnection is the SQLiteDatabase itself. */
class DbConnection(@JvmField val database: SQLiteDatabase) : RawConnectionAccessor {
    override val rawConnection: Any?
        get() = database
}

/** The open transaction a transaction block runs in: SQL goes to database. */
class DbTransaction(@JvmField val database: SQLiteDatabase)

/** Runs blocks in transactions on database. */
class DbTransactor(@JvmField val database: SQLiteDatabase) {
    /** Whether a transaction is open on this connection; does not suspend. */
    fun isInTransaction(continuation: Continuation<*>): Any? = database.inTransaction()

    /**
     * Runs block (a suspend (DbTransaction) function) in a transaction of type; commits when it
     * returns, rolls back when it throws. Returns block's value.
     */
    fun withTransaction(type: TransactionType, continuation: Continuation<*>, block: Any?): Any? {
        val run: suspend () -> Any? = {
            when (type) {
                TransactionType.DEFERRED -> database.beginTransactionNonExclusive()
                TransactionType.IMMEDIATE -> database.beginTransactionNonExclusive()
                TransactionType.EXCLUSIVE -> database.beginTransaction()
            }
            try {
                val value = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    (block as kotlin.Function2<Any?, Any?, Any?>).invoke(DbTransaction(database), c)
                }
                database.setTransactionSuccessful()
                value
            } finally {
                database.endTransaction()
            }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** A held refresh permit; release lets the next refresh run. */
class RefreshLock(private val held: java.util.concurrent.atomic.AtomicBoolean) {
    fun release() {
        held.set(false)
    }
}

/** What a trigger sync does for one observed table. */
enum class ObserveOp { NO_OP, ADD, REMOVE }

/**
 * Observer counts per table, guarded by lock: tableObservedCounts counts the observers of each
 * table, tableObservedFlags says which tables have triggers, needsSync that they may differ.
 */
class ObservedTableStates(tableCount: Int) {
    @JvmField
    val lock = java.util.concurrent.locks.ReentrantLock()

    @JvmField
    var needsSync = false

    @JvmField
    val tableObservedCounts = LongArray(tableCount)

    @JvmField
    val tableObservedFlags = BooleanArray(tableCount)

}
