package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

/**
 * Fields are var with null defaults because the reader builds an empty instance first and then
 * assigns each field.
 */
@Parcel
data class DashboardTile(

    @i3.c_2("name")
    @i3.a_2
    var name: String? = null,

    @i3.c_2("icon")
    @i3.a_2
    var icon: String? = null,

    @i3.c_2("action")
    @i3.a_2
    var action: DashboardTileAction? = null

)
