/*
 * Gson model holding a single nullable filter flag for new screen captures; null leaves the filter
 * unset.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerUserFilters2(
    @Expose @SerializedName("new_screen_captures") val newScreenCaptures: Boolean? = null
) {
    override fun toString(): String {
        return "ServerUserFilters(newScreenCaptures=$newScreenCaptures)"
    }
}
