/*
 * Holds three process-wide string-keyed caches whose values may be null.
 */
package app.preferences

object CacheMaps {
    val stringCache = HashMap<String, String?>()
    val boolCache = HashMap<String, Boolean?>()
    val intCache = HashMap<String, Int?>()
}
