package app.filter

/**
 * One filter choice of a filter-and-sort bar; selected ones count as applied filters.
 */
class FilterModel {
    var selected: Boolean = false
}
