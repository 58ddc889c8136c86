/*
 * Holds a tile's action as two nullable strings that Gson maps from the JSON keys type and data.
 */
package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

@Parcel
data class DashboardTileAction(

    @com.google.gson.annotations.SerializedName("type")
    @com.google.gson.annotations.Expose
    var type: String? = null,

    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    var data: String? = null

)
