/*
 * State the reactivation view model works on, made parcelable by Parceler through @Parcel.
 */
package com.drararo.streamline3admin.features.users.reactivate

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel

import org.parceler.Parcel

@Parcel
class ReactivateUserModelState(
        @JvmField var userModel: UserInfoModel = UserInfoModel()
)
