/*
 * Extracts Uri parts as non-null strings. A null Uri or a missing part gives an empty string.
 * Path, host and scheme are lowercased with Locale.ROOT, while the query keeps its case.
 */
package app.deeplink

import android.net.Uri
import java.util.Locale

object UriComponents {
    fun getPath(uri: Uri?): String {
        return (uri?.path ?: "").lowercase(locale = Locale.ROOT)
    }

    fun getQuery(uri: Uri?): String {
        return uri?.query ?: ""
    }

    fun getHost(uri: Uri?): String {
        return (uri?.host ?: "").lowercase(locale = Locale.ROOT)
    }

    fun getScheme(uri: Uri?): String {
        return (uri?.scheme ?: "").lowercase(locale = Locale.ROOT)
    }
}
