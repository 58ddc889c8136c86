/*
 * Holds the edit screen's user info and email-editable flag, defaulting to a new UserInfoModel and
 * false, marked for Parceler.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import org.parceler.Parcel

@Parcel
data class ProfileDetailsEditModelState(var userInfo: UserInfoModel = UserInfoModel(), var isEmailEditable: Boolean = false)
