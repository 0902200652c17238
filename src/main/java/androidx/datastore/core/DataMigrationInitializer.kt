/*
 * The companion's A00 wraps the migration pass in a suspend block and starts it on the caller's
 * continuation. It returns the block's result, or the suspension marker when a migration suspends.
 */
package androidx.datastore.core

import app.consent.DataMigration
import app.consent.DataStoreActions
import app.consent.MigrationTarget
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a data store's migrations before its first read. */
class DataMigrationInitializer {
    companion object Companion {
        /**
         * Applies each migration (app.consent.DataMigration) whose shouldMigrate accepts the data,
         * in order, writes the result when any ran, then lets every migration clean up.
         */
        @JvmStatic
        fun A00(companion: Companion, target: MigrationTarget, migrations: List<*>, continuation: Continuation<*>): Any? {
            val block: suspend () -> Any? = {
                val start = DataStoreActions.currentData(target.store).value
                var data = start
                for (migration in migrations) {
                    migration as DataMigration
                    val should = suspendCoroutineUninterceptedOrReturn<Any?> { c -> migration.shouldMigrate(data, c) }
                    // Only an exact true migrates; false, null or any other value skips that
                    // migration.
                    if (should == true) {
                        // Each migration receives the previous migration's output. The data is
                        // written afterwards only when its final reference differs from the
                        // starting one.
                        data = suspendCoroutineUninterceptedOrReturn<Any?> { c -> migration.migrate(data, c) }
                    }
                }
                if (data !== start) DataStoreActions.write(target.store, data)
                for (migration in migrations) {
                    // Cleanup runs for every migration, including skipped ones. If a migration
                    // throws, neither the write nor any cleanup happens.
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> (migration as DataMigration).cleanUp(c) }
                }
                kotlin.Unit
            }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
