/*
 * Parcelable screen state holding the server user info; Parceler rebuilds it through the no-arg
 * form, and the int form passes its int to ServerUserInfoModel's constructor.
 */
package com.drararo.streamline3admin.features.settings.profile.server

import com.drararo.streamline3admin.features.settings.profile.server.common.ServerUserInfoModel
import org.parceler.Parcel

@Parcel
data class ProfileServerAndLocalDetailsModelState(
    var serverUserInfo: ServerUserInfoModel = ServerUserInfoModel()
) {
    constructor(userId: Int) : this() {
        serverUserInfo = ServerUserInfoModel(userId)
    }
}
