/*
 * Deeplink path and query saved across sign-in; defaults clear it.
 */
package app.deeplink

data class PendingDeeplinkData(
    val path: String = "",
    val query: String = ""
)
