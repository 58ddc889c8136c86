/*
 * Click listener that does nothing, used where a button needs no action.
 */
package com.drararo.streamline3admin.features.students.screen.capture

import android.view.View

internal object NoOpNegativeClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
