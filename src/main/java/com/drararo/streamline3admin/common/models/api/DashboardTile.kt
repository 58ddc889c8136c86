/*
 * Holds one dashboard tile as Gson parses it from the JSON keys name, icon and action, all
 * nullable and defaulting to null.
 */
package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

@Parcel
data class DashboardTile(

    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    var name: String? = null,

    @com.google.gson.annotations.SerializedName("icon")
    @com.google.gson.annotations.Expose
    var icon: String? = null,

    @com.google.gson.annotations.SerializedName("action")
    @com.google.gson.annotations.Expose
    var action: DashboardTileAction? = null

)
