package tuples

/**
 * Three values, read back with first(), second() and third(): a label with its icon and colour,
 * or a row type with its label and value.
 */
class LabelValueTriple<out A, out B, out C>(private val a: A, private val b: B, private val c: C) {
    fun first(): A = a

    fun second(): B = b

    fun third(): C = c
}
