/*
 * Holds the student shown on the screen and whether the help button is visible, which defaults to
 * shown.
 */
package com.drararo.streamline3admin.features.students.screen.capture

import com.drararo.streamline3admin.features.students.common.StudentRowModel
import org.parceler.Parcel

@Parcel
data class ScreenCapturesModelState(
    var studentRowModel: StudentRowModel = StudentRowModel(),

    var helpButtonVisible: Boolean = true
)
