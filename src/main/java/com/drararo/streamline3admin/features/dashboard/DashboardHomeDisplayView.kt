/*
 * Actions the home dashboard presenter asks its screen to perform: opening URLs, listing students,
 * launching apps and dialling numbers.
 */
package com.drararo.streamline3admin.features.dashboard

interface DashboardHomeDisplayView : DashboardDisplayView {

    fun openUrl(url: String)

    fun loadStudentsListActivity(viewNewScreenCaptures: Boolean = false)

    fun launchApp(packageName: String)

    fun dialPhone(phoneNumber: String)
}
