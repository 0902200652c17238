package androidx.room

import app.consent.DbTransaction
import app.consent.DbTransactor
import app.consent.ObserveOp
import app.consent.ObservedTableStates
import app.consent.TrustCoroutineBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Tracks writes to tableNames with triggers that mark rows of room_table_modification_log (one
 * row per table, by index). A refresh reads and clears the marks and hands the names of the
 * written tables to onInvalidated.
 */
class TriggerBasedInvalidationTracker(
    @JvmField val transactor: DbTransactor,
    @JvmField val tableNames: Array<String>,
    @JvmField val onInvalidated: (Set<String>) -> kotlin.Unit,
) {
    @JvmField
    val A01 = ObservedTableStates(tableNames.size)

    companion object {
        /** Reads the marked table indexes and clears the marks; returns the indexes (a Set<Int>). */
        @JvmStatic
        fun A00(transaction: DbTransaction, tracker: TriggerBasedInvalidationTracker, continuation: Continuation<*>): Any? {
            val invalidated = LinkedHashSet<Int>()
            transaction.database.rawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = ?", arrayOf("1")).use { cursor ->
                while (cursor.moveToNext()) invalidated.add(cursor.getInt(0))
            }
            if (invalidated.isNotEmpty()) {
                transaction.database.execSQL("UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?", arrayOf<Any?>(0, 1))
            }
            return invalidated
        }

        /** Runs the check (TrustCoroutineBody 18) and reports the written tables, if any. */
        @JvmStatic
        fun A03(tracker: TriggerBasedInvalidationTracker, continuation: Continuation<*>): Any? {
            val block: suspend () -> Any? = {
                val indexes = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    TrustCoroutineBody(tracker, null, 18).invoke(tracker.transactor, c)
                } as Set<*>
                if (indexes.isNotEmpty()) {
                    tracker.onInvalidated(indexes.map { tracker.tableNames[it as Int] }.toSet())
                }
                kotlin.Unit
            }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}

/**
 * The trigger sync block: in the transaction it is given, makes the log table when missing, adds the log row and write triggers for
 * each table whose op is ADD and drops the triggers of each table whose op is REMOVE.
 */
class `TriggerBasedInvalidationTracker$syncTriggers$2$1$1`(
    @JvmField val transactor: DbTransactor,
    @JvmField val tracker: TriggerBasedInvalidationTracker,
    completion: Continuation<*>?,
    @JvmField val ops: Array<ObserveOp?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(transaction: Any?, continuation: Any?): Any? {
        val database = (transaction as DbTransaction).database
        database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        ops.forEachIndexed { index, op ->
            val table = tracker.tableNames[index]
            when (op) {
                ObserveOp.ADD -> {
                    database.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", arrayOf<Any?>(index))
                    for (event in arrayOf("UPDATE", "DELETE", "INSERT")) {
                        database.execSQL(
                            "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$event` " +
                                "AFTER $event ON `$table` BEGIN UPDATE room_table_modification_log " +
                                "SET invalidated = 1 WHERE table_id = $index AND invalidated = 0; END",
                        )
                    }
                }
                ObserveOp.REMOVE -> for (event in arrayOf("UPDATE", "DELETE", "INSERT")) {
                    database.execSQL("DROP TRIGGER IF EXISTS `room_table_modification_trigger_${table}_$event`")
                }
                else -> {}
            }
        }
        return kotlin.Unit
    }
}
