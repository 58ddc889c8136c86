/*
 * Holds the email dialog's address, edited flag and chosen screen capture ids for Parceler.
 */
package com.drararo.streamline3admin.features.students.screen.capture.send.email

import org.parceler.Parcel

@Parcel
data class ScreenCaptureSendEmailDialogModelState(
    var emailAddress: String = "",
    var edited: Boolean = false,
    var screenCapturesIds: List<Int?> = ArrayList()
)
