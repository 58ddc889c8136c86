/*
 * Parcelable dashboard tile state whose secondary constructor flattens a group and tile into
 * strings, taking colour from the group and type and data from the tile's action, with empty
 * strings for missing parts.
 */
package com.drararo.streamline3admin.features.dashboard

import com.drararo.streamline3admin.common.models.api.DashboardGroup
import com.drararo.streamline3admin.common.models.api.DashboardTile
import org.parceler.Parcel

@Parcel
data class DashboardHomeGridTileModelState(
    var name: String? = "",
    var colour: String? = "",
    var icon: String? = "",
    var type: String? = "",
    var data: String? = ""
) {
    enum class TileColour { Dark, Light, Unknown }

    /**
     * Matched ignoring case, so "LIGHT" gives Light, while null or unmatched text such as "blue"
     * gives Dark, never Unknown; setting it writes the enum name, such as "Light".
     */
    var tileColour: TileColour
        get() = TileColour.values().firstOrNull { it.name.equals(colour, ignoreCase = true) } ?: TileColour.Dark
        set(value) { colour = value.name }

    companion object {
        const val APP = "app"
        const val PHONE = "phone"
        const val URL = "url"
    }

    constructor(section: DashboardGroup, tile: DashboardTile?) : this(
        name = tile?.name ?: "",
        colour = section.colour ?: "",
        icon = tile?.icon ?: "",
        type = tile?.action?.type ?: "",
        data = tile?.action?.data ?: ""
    )
}
