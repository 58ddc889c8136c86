package onboarding

import dialogs.BaseView

/** What the onboarding view model asks of its screen. */
interface OnboardingPageNavigator : BaseView {
    /** The app version, shown in the corner of every slide. */
    val versionShortText: String

    fun onNextRequested()
    fun onSkipRequested()
    fun onDoneRequested()

    /** Takes a 0-based pager position. */
    fun goToSlide(position: Int)
}
