package tuples

/**
 * Three values, read as first, second and third (a label with its icon and colour, or a row type
 * with its label and value): the Kotlin Triple, which Java code names directly.
 */
typealias LabelValueTriple<A, B, C> = Triple<A, B, C>
