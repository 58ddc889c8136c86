/*
 * Walks an array from front to back as an Iterator; an out-of-range read throws
 * NoSuchElementException and leaves the index unchanged.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

internal class a_2<out T>(array: Array<out T>) : Iterator<T> {
    private var l = 0
    private val m = array

    override fun hasNext() = l < m.size
    override fun next(): T {
        try {
            return m[l++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            l--
            throw NoSuchElementException(e.message)
        }
    }
}
