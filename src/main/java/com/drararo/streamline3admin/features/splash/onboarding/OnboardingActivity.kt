/*
 * Hosts the onboarding fragment. When that fragment asks for the next screen, it opens the
 * passcode screen in sign-in mode if a passcode is enabled, otherwise sign-in, then finishes
 * itself.
 */
package com.drararo.streamline3admin.features.splash.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.passcode.PasscodeActivity
import com.drararo.streamline3admin.features.signin.SigninActivity
import onboarding.OnboardingHost

class OnboardingActivity : BaseActivity(), OnboardingHost {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // Adds the fragment only on first creation, because after a restore the fragment manager
        // already brings the old one back.
        if (savedInstanceState == null) {
            showFragment(OnboardingFragment.create())
        }
    }

    override fun openNextScreen() {
        if (settings.isPasscodeEnabled) {
            PasscodeActivity.start(this,
                PasscodeActivity.PasscodeStartMode.SIGNIN
            )
        } else {
            SigninActivity.start(this)
        }
        finish()
    }

    companion object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, OnboardingActivity::class.java)
            activity.startActivity(intent)
            // Zero animations make the switch from splash appear instant.
            activity.overridePendingTransition(0, 0)
        }
    }
}
