/*
 * Parcelable section heading built from a DashboardGroup, with an empty string when the group or
 * heading is null.
 */
package com.drararo.streamline3admin.features.dashboard

import com.drararo.streamline3admin.common.models.api.DashboardGroup
import org.parceler.Parcel

@Parcel
data class DashboardHomeGridSectionModelState(var heading: String? = "") {
    constructor(section: DashboardGroup?) : this(heading = section?.heading ?: "") {}
}
