package onboarding

import dialogs.Dismissable

/** The activity that shows onboarding and opens the screen after it. */
interface OnboardingHost : Dismissable {
    fun openNextScreen()
}
