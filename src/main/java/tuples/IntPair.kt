package tuples

/**
 * Two values, read as first and second.
 */
data class IntPair<out A, out B>(val first: A, val second: B)
