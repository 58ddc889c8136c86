/*
 * Presenter behind the home dashboard: it stores the account summary in the model state and app
 * preferences, exposes bindable greeting, permission and count values, and turns tile and button
 * taps into calls on the home display view. Data arrives through updateFromSummary or
 * loadFromPreferences, and each writes the model and then raises property-change notifications so
 * that bound views re-read the getters. init must run first, because these paths read the
 * analytics, preferences or resource fields it assigns. One-off messages travel through a LiveData
 * returned by getMessage.
 */
package com.drararo.streamline3admin.features.dashboard

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsController
import app.passcode.asLiveData
import app.preferences.AppPreferences
import resources.AppResourceAccessor
import app.util.StringUtils
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.AccountResponse as DashboardInfo
import com.drararo.streamline3admin.edu.R

class DashboardHomePresenter(displayView: DashboardHomeDisplayView, modelState: DashboardModelState) : DashboardPresenter(displayView, modelState) {

    private val mutableMessage = MutableLiveData<String>()

    private val liveMessage: LiveData<String> = this.mutableMessage.asLiveData()

    val greeting: String
        @Bindable
        get() {
            // A null or empty name gives an empty greeting; otherwise label_hello is formatted
            // with the full name as its argument.
            return if (StringUtils.isNullOrEmpty(getUserFullName2())) { "" } else { String.format(this.resources.getString2(R.string.label_hello), getUserFullName2()) }
        }

    val canManageServerUsers: Boolean
        @Bindable
        get() {
            // Null permissions count as no access.
            return this.model.accessPermissions != null && this.model.accessPermissions!!.manageServerUsers
        }

    val pendingCount: String
        @Bindable
        get() {
            // This is read from preferences on each access, so bound views show new stored counts
            // only after a property-change notification makes them re-read it.
            return this.sharedPreferencesContainer.getNewScreenCapturesCount().toString()
        }

    val pendingRequestCount: String
        @Bindable
        get() {
            return this.sharedPreferencesContainer.pendingAppRequestsCount.toString()
        }

    /**
     * Assigns the lateinit fields; any use of them before this throws
     * UninitializedPropertyAccessException.
     */
    override fun init() {
        this.analyticsController = AnalyticsController()
        this.sharedPreferencesContainer = AppPreferences()
        this.resources = AppResourceAccessor()
    }

    /**
     * Null tile data is passed on as an empty string, and the cast relies on the view given to the
     * constructor.
     */
    fun launchApp(tileModelState: DashboardHomeGridTileModelState) {
        (this.view as DashboardHomeDisplayView).launchApp(tileModelState.data ?: "")
    }

    fun dialPhone(tileModelState: DashboardHomeGridTileModelState) {
        (this.view as DashboardHomeDisplayView).dialPhone(tileModelState.data ?: "")
    }

    @UiThread
    fun onScreenCapturesClicked(view: View) {
        // Pauses the presenter and logs the event before opening the student list with the
        // new-captures flag set.
        this@DashboardHomePresenter.onPause()
        this@DashboardHomePresenter.analyticsController.trackEvent("Dashboard", "View_New_ScreenCaptures")
        (this@DashboardHomePresenter.view as DashboardHomeDisplayView).loadStudentsListActivity(true)
    }

    fun openUrl(tileModelState: DashboardHomeGridTileModelState) {
        (this.view as DashboardHomeDisplayView).openUrl(tileModelState.data ?: "")
    }

    /**
     * The phone, URL and app tile callbacks only forward to the matching helper.
     */
    fun onPhoneTileClicked(tileModelState: DashboardHomeGridTileModelState) {
        this.dialPhone(tileModelState)
    }

    fun setCompanyName2(value: String) {
        this.model.companyName = value
    }

    /**
     * userId and the five request, capture and user counts must be non-null because each is read
     * with !!; a null one throws after the earlier fields have already been written.
     */
    fun updateFromSummary(value: DashboardInfo) {
        this.model.accessPermissions = AccessPermissionsModelState(value.accessPermissions)
        this.sharedPreferencesContainer.replaceCurrentUser(value.userName, value.userId!!, value.companyName)
        this.sharedPreferencesContainer.setCurrentUserDisplay(value.userName)
        this.sharedPreferencesContainer.setUserName(value.userName)
        this.sharedPreferencesContainer.setFullName(value.userFullName)
        this.sharedPreferencesContainer.setUserFullName(value.userFullName)
        this.sharedPreferencesContainer.setUserEmail(value.userEmail)
        this.sharedPreferencesContainer.setCompanyName(value.companyName)
        this.sharedPreferencesContainer.setUserCompanyName(value.companyName)
        this.sharedPreferencesContainer.setPendingWebsiteRequestsCount(value.websiteRequests!!)
        this.sharedPreferencesContainer.setPendingMediaRequestsCount(value.mediaRequests!!)
        this.sharedPreferencesContainer.setPendingAppRequestsCount(value.mobileAppRequests!!)
        this.sharedPreferencesContainer.setNewScreenCapturesCount(value.screenCaptureCount!!)
        this.sharedPreferencesContainer.setServerUserCount(value.serverUserCount!!)
        // Elvis binds tighter than >, so null groups count as 0: no groups gives false, and three
        // groups gives true.
        this.sharedPreferencesContainer.setHasDynamicTiles(value.dashboard.groups?.size ?: 0 > 0)
        this.sharedPreferencesContainer.setJiraUsername(value.jiraUsername)
        this.sharedPreferencesContainer.setJiraPassword(value.jiraPassword)

        setUserFullName2(value.userFullName)
        setCompanyName2(value.companyName)

        // The stored message is a format template that is filled with the full name and then
        // cleared, so it is shown only once.
        if (!this.model.message.isNullOrEmpty()) {
            this.showMessage(String.format(this.model.message!!, getUserFullName2()))
            this.model.message = ""
        }

        // Data binding ids of the bound dashboard properties
        this.notifyPropertyChanged(105)
        this.notifyPropertyChanged(234)
        this.notifyPropertyChanged(35)
        this.notifyPropertyChanged(139)
        this.notifyPropertyChanged(195)
        this.notifyPropertyChanged(76)
        this.notifyPropertyChanged(121)
    }

    /**
     * Restores the dashboard from stored preferences instead of a summary; missing names become
     * empty strings.
     */
    fun loadFromPreferences() {
        this.model.accessPermissions = this.sharedPreferencesContainer.accessPermissionsModelState
        setUserFullName2(this.sharedPreferencesContainer.getCurrentFullName() ?: "")
        setCompanyName2(this.sharedPreferencesContainer.getCurrentCompanyName() ?: "")

        // These are the same seven notifications as in updateFromSummary, so bound views refresh
        // whichever source supplied the data.
        this.notifyPropertyChanged(105)
        this.notifyPropertyChanged(234)
        this.notifyPropertyChanged(35)
        this.notifyPropertyChanged(139)
        this.notifyPropertyChanged(195)
        this.notifyPropertyChanged(76)
        this.notifyPropertyChanged(121)
    }

    fun setMessage(value: String) {
        this.model.message = value
    }

    fun setUserFullName2(value: String) {
        this.model.userFullName = value
    }

    @UiThread
    fun onStudentsListClicked(view: View) {
        // Same flow as onScreenCapturesClicked, but it relies on the default false flag.
        this@DashboardHomePresenter.onPause()
        this@DashboardHomePresenter.analyticsController.trackEvent("Dashboard", "View_StudentList")
        (this@DashboardHomePresenter.view as DashboardHomeDisplayView).loadStudentsListActivity()
    }

    @Bindable
    fun getCompanyName2(): String {
        return this.model.companyName
    }

    fun onUrlTileClicked(tileModelState: DashboardHomeGridTileModelState) {
        this.openUrl(tileModelState)
    }

    fun onAppTileClicked(tileModelState: DashboardHomeGridTileModelState) {
        this.launchApp(tileModelState)
    }

    override fun showMessage(message: String) {
        // Setting value must happen on the main thread; observers of getMessage receive it.
        this.mutableMessage.value = message
    }

    @Bindable
    fun getUserFullName2(): String {
        return this.model.userFullName
    }

    fun getMessage(): LiveData<String> {
        return this.liveMessage
    }

}
