/*
 * Data-binding model for one row of the user filter list, built from a label, group id and count
 * triple. The row finds its filter flag by comparing its label with localized strings fetched
 * through a ResourceAccessor, so labels and string resources must match exactly. isChecked reads
 * the filters object held in the list view model's FilterUsersModelState, and toggleFilter flips
 * the matching flag in place and then notifies the list view model. Every row reads and writes
 * that same filters object, so a toggle made through one row shows in the shared model state.
 */
package app.useritems

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.filter.FilterUsersModelState

import resources.AppResourceAccessor
import resources.ResourceAccessor

import tuples.LabelValueTriple

class FilterUserRowModel(
        private val position: Int,
        private val listViewModel: FilterUsersViewModel,
        private val rowItem: LabelValueTriple<String, Int, Int>
): BaseObservable() {
    /**
     * Assigned by initResources during construction, so the bindable getters can use it straight
     * away; it stays public and mutable so another ResourceAccessor can be put in its place.
     */
    lateinit var resources: ResourceAccessor

    init {
        initResources()
    }

    @Bindable
    fun getLabel(): String {
        return rowItem.first
    }

    @Bindable
    fun getGroupId(): Int {
        // The adapter treats a group id of -1 as a heading row.
        return rowItem.second
    }

    @Bindable
    fun getCount(): Int {
        return rowItem.third
    }

    @Bindable
    fun isChecked(): Boolean {
        // The cast requires the list view model's model to be a FilterUsersModelState, otherwise
        // it throws ClassCastException.
        val filters: UserFiltersModel = (listViewModel.model as FilterUsersModelState).filters
        val labelText = rowItem.first
        // Labels are compared in order with each localized string; a label that matches none, such
        // as a heading, reads as unchecked, and a null flag also reads as false.
        return when (labelText) {
            resources.getString(R.string.filter_users_active_in_the_past_hour) -> filters.activePastHour ?: false
            resources.getString(R.string.filter_users_active_in_the_last_30_days) -> filters.activeLast30Days ?: false
            resources.getString(R.string.filter_users_active_not_active_in_the_last_30_days) -> filters.notActiveLast30Days ?: false
            resources.getString(R.string.filter_users_awaiting_activation) -> filters.awaitingActivation ?: false
            resources.getString(R.string.filter_users_password_reset) -> filters.passwordReset ?: false
            resources.getString(R.string.filter_users_failed_email_delivery) -> filters.failedEmailDelivery ?: false
            resources.getString(R.string.filter_users_deactivated) -> filters.deactivated ?: false
            resources.getString(R.string.users_console_admin) -> filters.consoleAdmin ?: false
            resources.getString(R.string.users_requests_admin) -> filters.requestsAdmin ?: false
            resources.getString(R.string.users_local_user) -> filters.localUser ?: false
            resources.getString(R.string.users_server_user) -> filters.serverUser ?: false
            else -> false
        }
    }

    @Bindable
    fun getColorRes(): Int {
        // Filter rows keep the screen colour, like untinted user rows.
        return R.color.screen_bg_color
    }

    @Bindable
    fun getIconRes(): Int {
        // Same label matching as isChecked. Activity and admin rows show their badge; the rest show none.
        return when (rowItem.first) {
            resources.getString(R.string.filter_users_active_in_the_past_hour) -> R.drawable.oval_user_active_last_hour_wrapper
            resources.getString(R.string.filter_users_active_in_the_last_30_days) -> R.drawable.oval_user_active_last_30_days_wrapper
            resources.getString(R.string.filter_users_active_not_active_in_the_last_30_days) -> R.drawable.oval_user_not_active_last_30_days_wrapper
            resources.getString(R.string.users_console_admin) -> R.drawable.users_type_console_admin
            resources.getString(R.string.users_requests_admin) -> R.drawable.users_type_requests_admin
            else -> android.R.color.transparent
        }
    }

    /**
     * Called from init, so each row holds its own AppResourceAccessor.
     */
    fun initResources() {
        resources = AppResourceAccessor()
    }

    @UiThread
    /**
     * Click Event
     */
    fun toggleFilter(view: View) {
        // Each branch negates one flag in place: true becomes false and false becomes true, while
        // null stays null because ?.not() skips the call, so a row whose flag is null keeps
        // showing unchecked.
        val filters: UserFiltersModel = (listViewModel.model as FilterUsersModelState).filters
        val labelText: String = rowItem.first

        // A label with no branch changes nothing but still reaches onFilterChanged below.
        when (labelText) {
            resources.getString(R.string.filter_users_active_in_the_past_hour) ->
                filters.activePastHour = filters.activePastHour?.not()
            resources.getString(R.string.filter_users_active_in_the_last_30_days) ->
                filters.activeLast30Days = filters.activeLast30Days?.not()
            resources.getString(R.string.filter_users_active_not_active_in_the_last_30_days) ->
                filters.notActiveLast30Days = filters.notActiveLast30Days?.not()
            resources.getString(R.string.filter_users_awaiting_activation) ->
                filters.awaitingActivation = filters.awaitingActivation?.not()
            resources.getString(R.string.filter_users_password_reset) ->
                filters.passwordReset = filters.passwordReset?.not()
            resources.getString(R.string.filter_users_failed_email_delivery) ->
                filters.failedEmailDelivery = filters.failedEmailDelivery?.not()
            resources.getString(R.string.filter_users_deactivated) ->
                filters.deactivated = filters.deactivated?.not()
            resources.getString(R.string.users_console_admin) ->
                filters.consoleAdmin = filters.consoleAdmin?.not()
            resources.getString(R.string.users_requests_admin) ->
                filters.requestsAdmin = filters.requestsAdmin?.not()
            resources.getString(R.string.users_local_user) ->
                filters.localUser = filters.localUser?.not()
            resources.getString(R.string.users_server_user) ->
                filters.serverUser = filters.serverUser?.not()
        }

        // Runs after the flag is flipped, so the list view model sees the new value when notified;
        // this row does not call notifyPropertyChanged itself.
        listViewModel.onFilterChanged(view)
    }
}
