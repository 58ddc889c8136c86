/*
 * Carries a user row, its list position, a user info model and an isUserInfo flag as public fields
 * that its Parceler wrapper reads and writes directly.
 */
package com.drararo.streamline3admin.features.users.access.type

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.common.UserRowModel

import org.parceler.Parcel

@Parcel
class ChangeUserAccessTypeModelState {

    @JvmField var userRow: UserRowModel = UserRowModel()
    @JvmField var userInfo: UserInfoModel = UserInfoModel()
    /**
     * Stays -1 until a position is set through the full constructor or assigned directly.
     */
    @JvmField var position: Int = -1
    @JvmField var isUserInfo : Boolean = false

    constructor()
    constructor(
        userRow: UserRowModel,
        position: Int,
        userInfo: UserInfoModel,
        isUserInfo: Boolean

    ) {
        this.userRow = userRow
        this.userInfo = userInfo
        this.position = position
        this.isUserInfo = isUserInfo
    }
}
