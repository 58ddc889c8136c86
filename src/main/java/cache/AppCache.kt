package cache

import com.drararo.streamline3admin.Streamline3AdminApplication

/**
 * The app's cache: the files in its cache directory.
 */
object AppCache {

    val cache = CacheDirectory()

    class CacheDirectory {

        /** Deletes everything in the app's cache directory; the directory itself stays. */
        fun clear() {
            val dir = Streamline3AdminApplication.getInstance().cacheDir
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
