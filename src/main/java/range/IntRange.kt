package range

/**
 * The step is fixed at 1, so last and endInclusive are the same value.
 */
class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val endInclusive: Int get() = last

    override val start: Int get() = first

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first &&
                last == other.last)

    /**
     * All empty ranges hash to -1, consistent with equals treating them as equal.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * first + last

    override fun isEmpty(): Boolean = first > last

    /**
     * Checks if the specified [value] belongs to this range.
     */
    override operator fun contains(value: Int): Boolean = first <= value && value <= last

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val empty: IntRange = IntRange(1, 0)
    }
}
