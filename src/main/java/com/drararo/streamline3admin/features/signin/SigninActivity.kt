/*
 * Hosts the sign-in screen. It reads an optional error title and message from the launching intent
 * and hands them to a SigninFragment. It also serves as the PermissionDialogView the fragment
 * calls back into, and it turns each callback into a start of the passcode, dashboard or
 * reset-password screen. The Launcher companion builds the intent, can start a fresh task, and
 * turns off the transition animation.
 */
package com.drararo.streamline3admin.features.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.dashboard.DashboardActivity
import com.drararo.streamline3admin.features.passcode.PasscodeActivity
import com.drararo.streamline3admin.features.passcode.PasscodeActivity.PasscodeStartMode.CHOICE
import com.drararo.streamline3admin.features.passcode.PasscodeActivity.PasscodeStartMode.SIGNIN
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity
import signin.ui.PermissionDialogView

class SigninActivity : BaseActivity(), PermissionDialogView {

    fun showSigninFragment(titleError: String?, messageError: String?) {
        showFragment(SigninFragment.newInstance(titleError, messageError))
    }

    /**
     * True only when code is exactly 401.
     */
    fun isUnauthorized(code: Int) = code == 401

    /**
     * Both navigation callbacks open the passcode screen and then close this screen: CHOICE for
     * the agreement route, SIGNIN for the home route.
     */
    override fun navigateToAgreement() {
        PasscodeActivity.start(this, CHOICE)
        close()
    }

    override fun navigateToHome() {
        PasscodeActivity.start(this, SIGNIN)
        close()
    }

    /**
     * The fragment's navigateToDashboard reaches this method, so it starts DashboardActivity
     * rather than touching any progress view.
     */
    override fun hideLoading() {
        DashboardActivity.startDashboard(this)
    }

    /**
     * The fragment's resetRequestState reaches this method, which opens the reset-password screen
     * and leaves this screen open.
     */
    override fun finishActivity() {
        ResetPasswordActivity.start(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_signin)

        // Both are null when the extras are absent, as when launched by start(), and the fragment
        // then shows no error.
        val titleError = intent?.getStringExtra(TITLE_ERROR_EXTRA)
        val messageError = intent?.getStringExtra(MESSAGE_ERROR_EXTRA)
        showSigninFragment(titleError, messageError)
    }

    companion object Launcher {

        private const val TITLE_ERROR_EXTRA = "title_error_extra"
        private const val MESSAGE_ERROR_EXTRA = "message_error_extra"

        @JvmStatic
        fun start(start: Activity) {
            launchIntent(start, null, null, false)
        }

        @JvmStatic
        fun launchIntent(activity: Activity, titleError: String?, messageError: String?, clearTask: Boolean) {

            val intent = Intent(activity, SigninActivity::class.java)
            intent.putExtra(TITLE_ERROR_EXTRA, titleError)
            intent.putExtra(MESSAGE_ERROR_EXTRA, messageError)

            // When clearTask is true, the last assignment decides the flags, so the sign-in screen
            // starts in a new task and the old task's activities are cleared.
            if (clearTask) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
            // Passing zero for both animations turns the transition animation off.
            activity.overridePendingTransition(0, 0)
        }

        @JvmStatic
        fun startClearingTask(start: Activity, clearTask: Boolean) {
            launchIntent(start, null, null, clearTask)
        }
    }


}
