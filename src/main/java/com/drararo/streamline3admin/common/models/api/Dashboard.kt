/*
 * Dashboard payload read by Gson from a "groups" array; Parceler lets it travel in bundles.
 */
package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Parcel
data class Dashboard(@Expose @SerializedName("groups") var groups : List<DashboardGroup>? = null)
