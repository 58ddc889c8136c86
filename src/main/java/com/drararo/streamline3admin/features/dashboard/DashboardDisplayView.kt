/*
 * Marker view contract for dashboard screens that adds nothing to BaseView.
 */
package com.drararo.streamline3admin.features.dashboard

import dialogs.BaseView

interface DashboardDisplayView : BaseView
