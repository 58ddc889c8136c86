package app.util

/**
 * Java-style entry points for the Kotlin collection calls the screens make.
 */
object CollectionUtils {

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()
}
