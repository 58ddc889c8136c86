/*
 * Gson model of a server user's profile, with its devices and options nested as their own models.
 * Every field defaults to an empty string, zero, an empty list or a fresh ServerUserOptions rather
 * than null, so an instance built without arguments can be read without null checks. The types
 * stay nullable, so values set from parsed JSON may still be null.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerUserInfo(
    @Expose @SerializedName("username") val username: String? = "",
    @Expose @SerializedName("date_created") val dateCreated: Int? = 0,
    @Expose @SerializedName("last_active") val lastActive: Int? = 0,
    @Expose @SerializedName("last_sync") val lastSync: Int? = 0,
    @Expose @SerializedName("account_name") val accountName: String? = "",
    @Expose @SerializedName("first_name") val firstName: String? = "",
    @Expose @SerializedName("last_name") val lastName: String? = "",
    @Expose @SerializedName("email_address") val emailAddress: String? = "",
    @Expose @SerializedName("type") val type: String? = "",
    @Expose @SerializedName("connection") val connection: String? = "",
    @Expose @SerializedName("connection_type") val connectionType: String? = "",
    @Expose @SerializedName("devices") val devices: List<ServerUserDevice>? = arrayListOf(),
    @Expose @SerializedName("options") val options: ServerUserOptions? = ServerUserOptions()
) {
    /**
     * Includes the nested devices list and options, which print through their own toString.
     */
    override fun toString(): String {
        return "ServerUserInfo(username=$username, dateCreated=$dateCreated, lastActive=$lastActive, lastSync=$lastSync, accountName=$accountName, firstName=$firstName, lastName=$lastName, emailAddress=$emailAddress, type=$type, connection=$connection, connectionType=$connectionType, devices=$devices, options=$options)"
    }
}
