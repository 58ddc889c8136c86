/*
 * Holds a longitude and latitude from JSON as nullable BigDecimal values, so their decimal digits
 * are kept exactly rather than rounded through Double.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Geolocation(
    @SerializedName("longitude")
    @Expose
    var longitude: BigDecimal? = null,

    @SerializedName("latitude")
    @Expose
    var latitude: BigDecimal? = null,
)
