/*
 * Cancel listener that does nothing, so cancelling a dialog leaves all state as it was.
 */
package com.drararo.streamline3admin.features.students.screen.capture

import android.content.DialogInterface

internal object NoOpCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {}
}
