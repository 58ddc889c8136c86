/*
 * Holds the state of the full-screen capture view: a user id, a position, a first-opened flag, the
 * chosen capture and a list of capture ids, marked for Parceler so it can travel in a Parcel.
 */
package com.drararo.streamline3admin.features.students.screen.capture.full.view

import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCaptureModel
import org.parceler.Parcel

@Parcel
data class ScreenCaptureFullViewModelState(
	var serverUserId: Int = -1,
	var position: Int = 0,
	var firstOpened: Boolean = false,
	var screenCapture: ServerUserScreenCaptureModel = ServerUserScreenCaptureModel(),
	var screenCapturesIds: List<Int?> = ArrayList(),
)
