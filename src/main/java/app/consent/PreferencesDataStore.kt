package app.consent

import android.content.Context
import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * A preferences DataStore: the SingleProcessDataStore of one file, whose bytes are the preferences
 * as a JSON object (key to boolean, string, number or string list for a set). data gives the
 * stored preferences (frozen) now and after each change; updateData hands them to a transform and
 * stores the preferences it returns. PreferenceStoreWrapper wraps it for the editors.
 */
class PreferencesDataStore(@JvmField val store: SingleProcessDataStore<Any?>) : PreferenceStore<Preferences> {

    override fun getData(): Flow<Preferences> = Flow { continuation, collector ->
        val decoding = FlowCollector { value, frame -> collector.emit(decode(value as ByteArray), frame) }
        TrustCoroutineBody(store, null, 10).invoke(decoding, continuation)
    }

    override fun updateData(continuation: Continuation<*>, transform: Function2<*, *, *>): Any? {
        val block: suspend () -> Any? = {
            val ack = CompletableDeferred<Any?>()
            val onBytes: suspend (Any?) -> Any? = { bytes ->
                val edited = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    (transform as kotlin.Function2<Any?, Any?, Any?>).invoke(decode(bytes as ByteArray), c)
                }
                encode(edited as Preferences)
            }
            store.A01.offer(UpdateMessage(onBytes as kotlin.Function2<Any?, Any?, Any?>, ack, store.A04.value as StoreState?))
            decode(ack.await() as ByteArray)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    companion object {
        @JvmStatic
        fun encode(preferences: Preferences): ByteArray {
            val json = JSONObject()
            for ((key, value) in (preferences as EditablePreferences).preferencesMap) {
                json.put(key.name, if (value is Set<*>) JSONArray(value) else value)
            }
            return json.toString().toByteArray(Charsets.UTF_8)
        }

        @JvmStatic
        fun decode(bytes: ByteArray): EditablePreferences {
            val map = LinkedHashMap<PreferenceKey<*>, Any>()
            if (bytes.isNotEmpty()) {
                val json = JSONObject(String(bytes, Charsets.UTF_8))
                for (name in json.keys()) {
                    val value = json.get(name)
                    map[PreferenceKey<Any>(name)] =
                        if (value is JSONArray) (0 until value.length()).mapTo(LinkedHashSet()) { value.getString(it) } else value
                }
            }
            return EditablePreferences(map, true)
        }

        /** The store of files/datastore/<name>.preferences_pb, run in scope. */
        @JvmStatic
        fun open(context: Context, name: String, scope: CoroutineScope): PreferencesDataStore =
            PreferencesDataStore(SingleProcessDataStore<Any?>(
                { File(context.applicationContext.filesDir, "datastore/$name.preferences_pb") },
                UninitializedState,
                scope,
            ))
    }
}
