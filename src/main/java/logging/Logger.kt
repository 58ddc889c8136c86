package logging

import timber.log.Timber

/**
 * The app's log calls, written to Timber. Nothing is printed until a tree is installed with
 * [install] (the application installs [DefaultTree] at start).
 */
object Logger {

    /** Logcat output; the tag is the calling class, as Timber's debug tree gives it. */
    class DefaultTree : Timber.DebugTree()

    @JvmStatic
    fun install(tree: Timber.Tree) {
        Timber.plant(tree)
    }

    /** Debug message; [message] is a format string when [args] are given. */
    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun d(message: String) {
        Timber.d(message)
    }

    /** Same as [debug]. */
    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun error(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun logError(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
