/*
 * Groups user info, user options and two reminder models as mutable properties with
 * default-constructed values, marked @Parcel so the companion wrapper can write them; the
 * wrapper's read relies on the no-argument constructor.
 */
package com.drararo.streamline3admin.features.settings.notification

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.common.UserOptionsModel

import org.parceler.Parcel

@Parcel
data class NotificationsModelState(

    var userInfo: UserInfoModel = UserInfoModel(),
    var unchangedUserOptions: UserOptionsModel = UserOptionsModel(),
    var notificationsReminders: NotificationsRemindersModel = NotificationsRemindersModel(),
    var unchangedNotificationsReminders: NotificationsRemindersModel = NotificationsRemindersModel(),

)

{
    /**
     * Builds the default state first, then replaces only userInfo, so the other three properties
     * keep their default-constructed values.
     */
    constructor(userInfoValue: Int) : this() {
        userInfo = UserInfoModel(userInfoValue)
    }
}
