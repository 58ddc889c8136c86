/*
 * Sends a password-reset request for a typed username and shows the outcome on the same screen.
 * sendReset trims the input, runs resetPassword on the io scheduler and handles the result on the
 * ui scheduler, keeping a progress overlay visible until a result arrives. On success,
 * showConfirmation swaps the whole content view for a data-bound layout whose button closes the
 * screen. Subscriptions live in one CompositeDisposable that onDestroy clears.
 */
package com.drararo.streamline3admin.features.reset.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.ResetPasswordBinding
import app.providers.AppSchedulerProvider
import app.remote.SaaApiServiceFactory
import com.drararo.streamline3admin.common.models.api.UserCredentials
import com.drararo.streamline3admin.edu.R
import io.reactivex.disposables.CompositeDisposable

/**
 * Forgot password: the user names the account, the app sends reset_password, and a confirmation
 * page follows. An empty username is refused before any call.
 */
class ResetPasswordActivity : BaseActivity() {
    /**
     * Holds the pending reset call so onDestroy can dispose it and a late result never reaches a
     * destroyed screen.
     */
    private val disposables = CompositeDisposable()
    private val schedulers = AppSchedulerProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_reset_password)
        findViewById<Button>(R.id.resetButton).setOnClickListener { sendReset() }
        findViewById<View>(R.id.cancelButton).setOnClickListener { close() }
    }

    private fun showError(message: String?) {
        val errorView = findViewById<TextView>(R.id.resetError)
        errorView.text = message
        // Passing null both empties and hides the error text, so one call clears an earlier
        // message.
        errorView.visibility = if (message == null) View.GONE else View.VISIBLE
    }

    private fun sendReset() {
        val username = findViewById<EditText>(R.id.usernameField).text.toString().trim()
        if (username.isEmpty()) {
            showError(getString(R.string.error_enter_a_valid_username))
            return
        }
        // Any message from a previous attempt is cleared before the new request starts.
        showError(null)
        findViewById<View>(R.id.progressOverlay).visibility = View.VISIBLE
        val credentials = UserCredentials()
        credentials.setUsername(username)
        disposables.add(SaaApiServiceFactory.getService().resetPassword(credentials)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ response ->
                findViewById<View>(R.id.progressOverlay).visibility = View.GONE
                // A response that reports failure gets the reset-failed message, while an error
                // thrown by the stream lands in the second lambda as no connection.
                if (response.isSuccessful) {
                    showConfirmation()
                } else {
                    showError(getString(R.string.error_reset_password_failed))
                }
            }, {
                findViewById<View>(R.id.progressOverlay).visibility = View.GONE
                showError(getString(R.string.error_no_connection))
            }))
    }

    private fun showConfirmation() {
        // The form layout is replaced entirely, and the view model's callback closes the screen.
        val binding = DataBindingUtil.setContentView<ResetPasswordBinding>(this, R.layout.fragment_reset_password_confirmation)
        binding.setViewModel(ResetPasswordConfirmationViewModel { close() })
        binding.executePendingBindings()
    }

    override fun onDestroy() {
        // clear disposes the subscriptions but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ResetPasswordActivity::class.java))
        }
    }
}
