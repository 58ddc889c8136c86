package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

/**
 * Both fields default to null so the reader can call the no-argument constructor.
 */
@Parcel
data class DashboardTileAction(

    @i3.c_2("type")
    @i3.a_2
    var type: String? = null,

    @i3.c_2("data")
    @i3.a_2
    var data: String? = null

)
