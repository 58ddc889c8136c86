/*
 * Holds the user info the profile view model starts from, building it through UserInfoModel's Int
 * constructor when given a count.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import org.parceler.Parcel

@Parcel
data class ProfileInfoAndDetailsModelState(var userInfo: UserInfoModel = UserInfoModel()) {

    constructor(profileInfoAndDetails: Int) : this() {
        userInfo = UserInfoModel(profileInfoAndDetails)
    }
}
