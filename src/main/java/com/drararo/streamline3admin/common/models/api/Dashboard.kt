package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel
import serialization.Exposed
import serialization.Key

/**
 * Maps the "groups" key. It stays null when the key is absent.
 */
@Parcel
data class Dashboard(@Exposed @Key("groups") var groups : List<DashboardGroup>? = null)
