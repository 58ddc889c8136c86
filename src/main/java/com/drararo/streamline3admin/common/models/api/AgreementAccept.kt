/*
 * Gson model of an agreement acceptance: an id, result text, a captured number and a nested
 * Geolocation, each nullable so an absent key stays null.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AgreementAccept(
    @Expose @SerializedName("id") var id: Int? = null,
    @Expose @SerializedName("result") var result: String? = null,
    @Expose @SerializedName("captured") var captured: Int? = null,
    @Expose @SerializedName("geolocation") val geolocation: Geolocation? = null
) {
    /**
     * Prints all four fields, nulls included.
     */
    override fun toString(): String {
        return "AgreementAccept(id=$id, result=$result, captured=$captured, geolocation=$geolocation)"
    }
}
