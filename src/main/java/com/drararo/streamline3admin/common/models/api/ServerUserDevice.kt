/*
 * Gson model of one device belonging to a server user, as held in the devices list of
 * ServerUserInfo.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerUserDevice(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("last_active") val lastActive: Int? = null
) {
    /**
     * Prints all four fields, nulls included.
     */
    override fun toString(): String {
        return "ServerUserDevice(type=$type, id=$id, name=$name, lastActive=$lastActive)"
    }
}
