/*
 * Copies every entry of a Bundle into an insertion-ordered map with String values. Keys must be
 * Strings, and a value that is null or not a String aborts the whole copy with the exception built
 * by ObjectFactories.newIllegalArgumentWithCause.
 */
package app.consent

import android.os.Bundle

object BundleUtils {

  @JvmStatic
  fun bundleToMap(bundle: Bundle): LinkedHashMap<Any?, String> {
    val keys = bundle.keySet()
    val capacity = MapCapacityCalc.capacity(keys)
    val linkedHashMap = LinkedHashMap<Any?, String>(
      capacity)

    val it: Iterator<Any?> = keys.iterator()
    while (true) {
      while (it.hasNext()) {
        val next = it.next()
        val key = next as String
        var value: String
        try {
          // Bundle.getString gives null for a value of another type, and casting that null to
          // String throws, so the catch handles both cases.
          value = bundle.getString(key) as String
        } catch (e: Exception) {
          val message = (("Unsupported type for" +
            " key= " + key).toString() + ". Only String is" +
            " allowed")
          throw ObjectFactories.newIllegalArgumentWithCause(
            message, e)
        }
        linkedHashMap[next] = value
      }
      return linkedHashMap
    }
  }
}
