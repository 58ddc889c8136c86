package com.drararo.streamline3admin.features.reset.password

import android.view.View
import androidx.databinding.BaseObservable

/**
 * The confirmation page after a reset request was sent: its one button closes the screen.
 */
class ResetPasswordConfirmationViewModel(private val onConfirm: () -> Unit) : BaseObservable() {

    fun onConfirmClick(clickedView: View) {
        onConfirm()
    }
}
