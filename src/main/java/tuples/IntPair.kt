package tuples

/**
 * Two values, read as first and second: the Kotlin Pair, which Java code names directly.
 */
typealias IntPair<A, B> = Pair<A, B>
