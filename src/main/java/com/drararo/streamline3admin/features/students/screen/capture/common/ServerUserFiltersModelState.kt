/*
 * Holds one newScreenCaptures flag. The secondary constructor copies it from ServerUserFilters2
 * and uses false when the filters or the flag are null.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.ServerUserFilters2
import org.parceler.Parcel

@Parcel
data class ServerUserFiltersModelState(
    var newScreenCaptures: Boolean = false
)
{
    constructor(filters: ServerUserFilters2?) : this(
        newScreenCaptures = filters?.newScreenCaptures ?: false
    )
}
