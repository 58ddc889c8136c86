/*
 * Mutable reminder entry pairing an enabled flag with a type string.
 */
package com.drararo.streamline3admin.features.settings.notification

import org.parceler.Parcel

@Parcel
data class NotificationsRemindersModel(
    var enabled: Boolean = false,
    var type: String = ""
)
