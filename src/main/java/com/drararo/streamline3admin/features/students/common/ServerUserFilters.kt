/*
 * Filter flags for the student list, which Parceler can write and which can be built from the
 * API's ServerUserFilters2.
 */
package com.drararo.streamline3admin.features.students.common

import com.drararo.streamline3admin.common.models.api.ServerUserFilters2
import org.parceler.Parcel

@Parcel
data class ServerUserFilters(
    var isDirty: Boolean = false,
    var newScreenCaptures: Boolean = false
) {
    /**
     * Only newScreenCaptures is counted and isDirty never is, so the result is 0 or 1.
     */
    val filtersCount: Int get() {
        var count = 0

        if (newScreenCaptures) count++

        return count
    }

    /**
     * A null newScreenCaptures becomes false, and isDirty keeps its default of false.
     */
    constructor(filters: ServerUserFilters2): this(
        newScreenCaptures = filters.newScreenCaptures ?: false
    )

}
