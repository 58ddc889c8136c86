package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel
import serialization.Exposed
import serialization.Key

/**
 * Fields map the "heading", "colour" and "tiles" keys. Each stays null when its key is absent.
 */
@Parcel
data class DashboardGroup(@Exposed @Key("heading") var heading : String? = null, @Exposed @Key("colour") var colour : String? = null, @Exposed @Key("tiles") var tiles : List<DashboardTile>? = null)
