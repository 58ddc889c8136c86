/*
 * Models the detailed profile of a server user: the ServerUserModel fields plus the selected user
 * id, account name and a mutable list of devices. Its constructors build it empty, from the API
 * ServerUserInfo with defaults for nulls, from raw values as the Parcelable reader does, or as a
 * copy of another instance.
 */
package com.drararo.streamline3admin.features.settings.profile.server.common

import com.drararo.streamline3admin.common.models.api.ServerUserInfo
import com.drararo.streamline3admin.common.models.api.ServerUserOptions
import com.drararo.streamline3admin.features.users.common.ServerUserModel
import com.drararo.streamline3admin.features.users.common.ServerUserOptionsModel
import org.parceler.Parcel

@Parcel
class ServerUserInfoModel : ServerUserModel {
    @JvmField
    var selectedServerUserId: Int
    @JvmField
    var accountName: String
    @JvmField
    var devices: MutableList<ServerUserDeviceModel>

    constructor() {
        // -1 and an empty list are the defaults when no source data is given.
        this.selectedServerUserId = -1
        this.accountName = ""
        this.devices = ArrayList<ServerUserDeviceModel>()
    }

    fun getDevices(): MutableList<ServerUserDeviceModel> {
        return devices
    }

    fun setDevices(devices: MutableList<ServerUserDeviceModel>) {
        this.devices = devices
    }

    constructor(selectedServerUserId: Int) : this() {
        this.selectedServerUserId = selectedServerUserId
    }

    /**
     * Dates arrive as milliseconds and are divided by 1000 and truncated to Int for the
     * superclass, e.g. 1699999 ms gives 1699.
     */
    constructor(
            selectedServerUserId: Int,
            username: String,
            dateCreatedMillis: Long,
            lastActiveMillis: Long,
            accountName: String,
            firstName: String,
            lastName: String,
            emailAddress: String,
            type: String,
            connection: String,
            connectionType: String,
            devices: MutableList<ServerUserDeviceModel>,
            options: ServerUserOptionsModel) : super(username, (dateCreatedMillis / 1000).toInt(), (lastActiveMillis / 1000).toInt(), firstName, lastName, emailAddress, type, connection, connectionType, options) {
        this.selectedServerUserId = selectedServerUserId
        this.accountName = accountName
        this.devices = devices
    }

    /**
     * Each null API field falls back to an empty string, 0 or default options, so the superclass
     * gets non-null values.
     */
    constructor(selectedServerUserId: Int, serverUserInfo: ServerUserInfo) : super(serverUserInfo.username ?: "", serverUserInfo.dateCreated ?: 0, serverUserInfo.lastActive ?: 0,
            serverUserInfo.firstName ?: "", serverUserInfo.lastName ?: "", serverUserInfo.emailAddress ?: "", serverUserInfo.type ?: "", serverUserInfo.connection ?: "",
            serverUserInfo.connectionType ?: "", ServerUserOptionsModel(serverUserInfo.options ?: ServerUserOptions())) {


        this.selectedServerUserId = selectedServerUserId
        this.accountName = serverUserInfo.accountName ?: ""
        this.devices = ArrayList<ServerUserDeviceModel>()
        // A null device list from the API leaves the list empty, and each entry is converted
        // through ServerUserDeviceModel's API constructor.
        serverUserInfo.devices?.forEach({ sud ->
            this.devices.add(ServerUserDeviceModel(sud))
        })
    }

    /**
     * Copies the superclass fields from another instance under a new selectedServerUserId.
     */
    constructor(selectedServerUserId: Int, serverUserInfo: ServerUserInfoModel) : super(
            serverUserInfo.username,
            serverUserInfo.dateCreated,
            serverUserInfo.lastActive,
            serverUserInfo.firstName,
            serverUserInfo.lastName,
            serverUserInfo.emailAddress,
            serverUserInfo.type,
            serverUserInfo.connection,
            serverUserInfo.connectionType,
            serverUserInfo.options) {

        this.selectedServerUserId = selectedServerUserId
        this.accountName = serverUserInfo.accountName
        // A new ArrayList keeps later adds or removals separate from the source, though the device
        // objects themselves are shared.
        this.devices = ArrayList<ServerUserDeviceModel>()
        this.devices.addAll(serverUserInfo.devices)
    }
}
