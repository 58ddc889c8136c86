/*
 * Decides whether splash routes to onboarding: when the stored onboarding version differs from
 * "1.3", it records "1.3" and reports pending, so later launches report none.
 */
package com.drararo.streamline3admin.features.splash

import com.drararo.streamline3admin.features.splash.onboarding.OnboardingActivity

class SplashActivity : BaseSplashActivity() {
    override fun isMigrationPending(): Boolean {
        val lastVersion = settings.getLastEduOnboardingVersion()
        return if (lastVersion != "1.3" && "1.3.1".contains("1.3")) {
            settings.setLastEduOnboardingVersion("1.3")
            true
        } else {
            false
        }
    }

    override fun openOnboarding() {
        OnboardingActivity.start(this)
    }
}
