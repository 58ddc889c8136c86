package com.drararo.streamline3admin.features.splash

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import app.base.BaseActivity
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.passcode.PasscodeActivity
import com.drararo.streamline3admin.features.signin.SigninActivity
import keyguard.NoKeyguardDialog

/**
 * The super class for splash screen activities.
 * This activity shows the splash layout for two seconds
 * and then starts the appropriate activity.
 */
abstract class BaseSplashActivity : BaseActivity() {
    private var splashTimer: CountDownTimer? = null

    abstract fun isMigrationPending(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cleared on every splash launch, before any navigation decision is made.
        setContentView(R.layout.activity_splash)
        settings.isSplashShown = false

        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // A null KeyguardManager falls through to the timer branch, so only a confirmed non-secure
        // lock screen stops navigation here.
        if (null != keyguardManager
            && !keyguardManager.isKeyguardSecure) {
            // The device has no secure lock screen
            val dialog = NoKeyguardDialog.create()
            // No timer is started on this path, so this activity never opens the next screen
            // itself.
            dialog.show(supportFragmentManager, NoKeyguardDialog::class.java.name)
        } else {
            // Run a timer that expires after two seconds; each tick of the clock does nothing,
            // and when the interval expires open the screen for the program state and finish.
            splashTimer = object : CountDownTimer(2000, 2000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // Pending migration wins over the passcode and sign-in screens.
                    if (isMigrationPending()) {
                        openOnboarding()
                    } else if (settings.isPasscodeEnabled) {
                        PasscodeActivity.start(
                            this@BaseSplashActivity,
                            PasscodeActivity.PasscodeStartMode.SIGNIN
                        )
                    } else {
                        SigninActivity.start(this@BaseSplashActivity)
                    }
                    // Finishing removes the splash from the back stack, so Back cannot return to
                    // it.
                    finish()
                }
            }
            (splashTimer as CountDownTimer).start()
        }
    }

    abstract fun openOnboarding()

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from opening a screen after this activity is
        // destroyed.
        splashTimer?.cancel()
    }
}
