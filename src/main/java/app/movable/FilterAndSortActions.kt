/*
 * Contract for applying the current filter and sort selections.
 */
package app.movable

interface FilterAndSortActions {

    fun applyFilters()

    fun applySort()
}
