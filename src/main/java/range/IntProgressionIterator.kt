/*
 * Steps through an IntProgression and stops when it lands exactly on the final element, instead of
 * comparing against a bound, so next never steps past Int limits.
 */
package range

import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, private val finalElement: Int, private val step: Int) : IntIterator() {
    private var hasNextElement: Boolean = if (step > 0) first <= finalElement else first >= finalElement
    /**
     * When the progression is empty, next starts at finalElement, so the first nextInt() call
     * throws NoSuchElementException.
     */
    private var next: Int = if (hasNextElement) first else finalElement

    override fun hasNext(): Boolean = hasNextElement

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        }
        else {
            next = step + next
        }
        return value
    }
}
