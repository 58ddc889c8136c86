package app.onboarding

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.Bindable
import com.drararo.streamline3admin.features.splash.onboarding.OnboardingModelState
import onboarding.OnboardingPageNavigator
import ui.presenter.BaseViewPresenter

/**
 * Onboarding slides: the page number follows the pager, Next leaves onboarding, and the app
 * version is shown on every slide. Skip and Done stay hidden.
 */
class OnboardingViewModel(navigator: OnboardingPageNavigator, modelState: OnboardingModelState) :
    BaseViewPresenter<OnboardingPageNavigator, OnboardingModelState>(navigator, modelState) {

    override fun init() {}

    fun setPageNumber(pageNumber: Int) {
        model.pageNumber = pageNumber
        notifyChange()
    }

    fun setPageMax(pageMax: Int) {
        model.pageMax = pageMax
        notifyChange()
    }

    /** The Next button. */
    @Bindable
    fun getTitleVisibility(): Int = VISIBLE

    /** The Skip button. */
    @Bindable
    fun getSubtitleVisibility(): Int = GONE

    /** The page dots show when there is more than one slide. */
    @Bindable
    fun getTabVisibility(): Int = if (model.pageMax > 1) VISIBLE else GONE

    /** The Done button. */
    @Bindable
    fun getConfirmVisibility(): Int = GONE

    @Bindable
    fun getRightText(): String = view.versionShortText

    fun onNextClick(clickedView: View) {
        view.onNextRequested()
    }

    fun onSkipClick(clickedView: View) {
        view.onSkipRequested()
    }

    fun onBackClick(clickedView: View) {
        view.onDoneRequested()
    }
}
