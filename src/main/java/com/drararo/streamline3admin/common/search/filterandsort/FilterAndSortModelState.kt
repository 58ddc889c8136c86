package com.drararo.streamline3admin.common.search.filterandsort

import com.drararo.streamline3admin.common.search.SearchModelState

/**
 * The saved state of a searchable screen with a filter-and-sort bar: the date range and media
 * types filtered on (0 and "" mean none) and the sort type ("" means no sort).
 */
open class FilterAndSortModelState : SearchModelState() {
    @JvmField var dateFrom: Long = 0

    @JvmField var dateTo: Long = 0

    @JvmField var filtersMediaTypes: String = ""

    @JvmField var sortType: String = ""
}
