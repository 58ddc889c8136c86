/*
 * Holds one search result row, a name and a count, which can be built from a NamedCount.
 */
package com.drararo.streamline3admin.features.students.screen.capture.search

import com.drararo.streamline3admin.common.models.api.NamedCount
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class ScreenCapturesSearchRowModelState(var name: String = "", var count: Int = 0) {
    /**
     * A null NamedCount yields an empty name and a count of zero.
     */
    constructor(namedCount: NamedCount?) : this() {
        name = namedCount?.name ?: ""
        count = namedCount?.count ?: 0
    }
}
