/*
 * One dashboard group read by Gson, made of a heading, a colour and tiles, each left null when
 * absent; Parceler lets it travel in bundles.
 */
package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Parcel
data class DashboardGroup(@Expose @SerializedName("heading") var heading : String? = null, @Expose @SerializedName("colour") var colour : String? = null, @Expose @SerializedName("tiles") var tiles : List<DashboardTile>? = null)
