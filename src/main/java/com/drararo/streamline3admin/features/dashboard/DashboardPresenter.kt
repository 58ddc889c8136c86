/*
 * Base for dashboard presenters. It holds analytics, preferences and resource accessors as
 * lateinit fields, which subclasses must assign before use, as init does in the home presenter.
 */
package com.drararo.streamline3admin.features.dashboard

import analytics.AnalyticsController
import app.preferences.AppPreferences
import resources.ResourceAccessor
import ui.presenter.BaseViewPresenter

abstract class DashboardPresenter(displayView: DashboardDisplayView, modelState: DashboardModelState) : BaseViewPresenter<DashboardDisplayView, DashboardModelState>(displayView, modelState) {

    protected lateinit var analyticsController: AnalyticsController

    protected lateinit var sharedPreferencesContainer: AppPreferences

    protected lateinit var resources: ResourceAccessor }
