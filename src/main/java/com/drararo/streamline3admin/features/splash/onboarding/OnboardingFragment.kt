/*
 * Shows a four-slide onboarding pager with a tab indicator and feeds the current page into the
 * view model. onCreate keeps the host activity weakly and sets up analytics. onCreateView binds
 * the layout and builds the slides, pager callback and tab mediator, and onDestroy detaches that
 * mediator. Navigator calls go to a slide, or pass next and close requests to the host; skip and
 * done do nothing.
 */
package com.drararo.streamline3admin.features.splash.onboarding

import analytics.AnalyticsController
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabsFragmentBinding
import app.version.VersionCodeFormatter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import onboarding.OnboardingHost
import onboarding.OnboardingPageNavigator
import onboarding.OnboardingPagerAdapter
import app.onboarding.OnboardingViewModel
import java.lang.ref.WeakReference

class OnboardingFragment: BaseViewModelFragment<TabsFragmentBinding, OnboardingViewModel, OnboardingModelState, OnboardingFragment>(), OnboardingPageNavigator {
	lateinit private var pagerAdapter: OnboardingPagerAdapter
	private lateinit var slideLayouts: IntArray
	/**
	 * Weak so the fragment does not hold the activity. If the activity is not an OnboardingHost,
	 * the reference is empty and next and close requests are dropped.
	 */
	private var host: WeakReference<OnboardingHost>? = null
	/**
	 * Adds no text or icon to any tab, so the tabs act only as page markers.
	 */
	private val tabConfigStrategy: TabLayoutMediator.TabConfigurationStrategy = EmptyTabConfigurationStrategy
	private var tabMediator: TabLayoutMediator? = null

	companion object Factory {
		/**
		 * Creates a new instance of the onboarding fragment.
		 *
		 * @return the new fragment.
		 */
		fun create(): OnboardingFragment {
			return OnboardingFragment().apply {
				arguments = bundleOf()
			}
		}
	}

	override fun createModelState(intent: Intent): OnboardingModelState = OnboardingModelState()

	override fun createViewModel(modelState: OnboardingModelState): OnboardingViewModel {
		// Also stored in the viewModel property, because onCreateView binds it and setupSlides
		// drives it.
		viewModel = OnboardingViewModel(this, modelState)
		return viewModel
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		analyticsController = AnalyticsController()
		host = WeakReference(activity as? OnboardingHost)
	}

	private object EmptyTabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy {
		override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_onboarding)
		binding.viewModel = viewModel
		setupSlides()
		return view
	}

	private fun setupSlides() {
		//ur slides go here
		slideLayouts = intArrayOf(
				R.layout.onboarding_osg_v110_slide_1,
				R.layout.onboarding_osg_v110_slide_2,
				R.layout.onboarding_osg_v110_slide_3,
				R.layout.onboarding_osg_v110_slide_4
		)
		// Page numbers are one-based. Pager position 0 is page 1, and with four layouts the max is
		// 4, so the last slide reports 4 of 4.
		viewModel.setPageNumber(1)
		viewModel.setPageMax(slideLayouts.size)

		// setup the slide pager:
		pagerAdapter = OnboardingPagerAdapter(slideLayouts, this)
		binding.pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				viewModel.setPageNumber(position + 1)
			}
		})
		binding.pager.adapter = pagerAdapter
		// The true argument lets the mediator rebuild tabs when adapter data changes. attach must
		// follow setting the adapter, since the mediator reads the pager's adapter.
		tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager, true, tabConfigStrategy)
		tabMediator?.attach()
	}

	override fun onDestroy() {
		tabMediator?.detach()
		super.onDestroy()
	}

	override val versionShortText: String
		get() {
			try {
				val context = activity
				if (null != context) {
					val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
					val packedVersionCode = VersionCodeFormatter.format(packageInfo.versionCode).toString()
					return String.format(
							context.getString(R.string.version_short_template),
							packageInfo.versionName,
							packedVersionCode
					)
				}
			} catch (e: PackageManager.NameNotFoundException) {
				e.printStackTrace()
			} catch (e: RuntimeException) {
				e.printStackTrace()
			}
			// Empty when the fragment has no activity or when the lookup or formatting throws.
			return ""
		}

	//OnboardingPageNavigator implementation

	override fun onNextRequested() {
		host?.get()?.openNextScreen()
	}

	override fun onSkipRequested() {

	}

	override fun onDoneRequested() {

	}

	override fun close() {
		val hostDismissable = host?.get()
		hostDismissable?.close()
	}

	override fun goToSlide(position: Int) {
		// Takes a zero-based pager index; the page-change callback then turns it into the
		// one-based page number.
		binding.pager.currentItem = position
	}

	override fun onResume() {
		super.onResume()
		analyticsController?.trackScreen(requireActivity(), this)
	}
}
