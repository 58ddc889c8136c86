/*
 * Builds an arithmetic sequence of Ints from first by a fixed non-zero step, iterated by
 * IntProgressionIterator. The constructor rejects invalid steps, then moves the requested end to
 * the last value actually reached. As a result, emptiness, equality and hashing all compare
 * normalized bounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package range

import kotlin.internal.getProgressionLastElement

open class IntProgression(start: Int, endInclusive: Int, step: Int) :  Iterable<Int> {
    init {
        if (step == 0)
            throw IllegalArgumentException("Step must be non-zero.")
        // toString negates a negative step, and negating Int.MIN_VALUE overflows back to itself.
        if (step == Int.MIN_VALUE)
            throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    val first: Int = start
    
    /**
     * For start 1, end 10 and step 4, the elements are 1, 5 and 9, so last is 9 rather than 10.
     */
    val last: Int = getProgressionLastElement(start, endInclusive, step)

    val step: Int = step

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    /**
     * Every empty progression hashes to -1, which matches equals treating any two empty
     * progressions as equal.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * first + last) + step)

    override fun equals(other: Any?): Boolean =
        other is IntProgression && (isEmpty() && other.isEmpty() ||
                first == other.first &&
                last == other.last &&
                step == other.step)

    override fun toString(): String =
        if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    companion object {
        fun create(start: Int, end: Int, step: Int): IntProgression {
            return IntProgression(start, end, step)
        }
    }
}
