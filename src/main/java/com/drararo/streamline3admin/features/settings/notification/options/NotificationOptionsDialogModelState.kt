/*
 * Holds no fields, so @Parcel lets Parceler's wrapper parcel it by identity only.
 */
package com.drararo.streamline3admin.features.settings.notification.options

import org.parceler.Parcel

@Parcel
class NotificationOptionsDialogModelState {
}
