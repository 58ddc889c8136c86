/*
 * Binding model for one on-this-account card. It exposes the pair's label and count and passes
 * clicks to the list view model with the label. It also shows or hides part of the card from
 * stored permissions. Permissions are read again on each check, so the result follows the current
 * preferences.
 */
package com.drararo.streamline3admin.features.settings.s3account

import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import android.view.View
import app.preferences.AppPreferences
import com.drararo.streamline3admin.edu.R
import resources.AppResourceAccessor
import resources.ResourceAccessor
import tuples.IntPair

class OnThisAccountRowModel(private val position: Any, private val listViewModel: AccountInfoAndDetailsViewModel, private val rowItem: IntPair<String, String>) : BaseObservable() {

    protected lateinit var sharedPreferencesContainer: AppPreferences

    protected lateinit var resources: ResourceAccessor

    /**
     * Preferences and resources must exist before any bindable getter runs.
     */
    init {
        initDependencies()
    }

    fun initDependencies() {
        sharedPreferencesContainer = AppPreferences()
        resources = AppResourceAccessor()
    }

    @Bindable
    fun getName(): String {
        return rowItem.first
    }

    @Bindable
    fun getCount(): String {
        return rowItem.second
    }

    // The users row needs the manage-users permission, every other row the manage-devices one
    @Bindable
    fun isAccessAllowed(): Boolean {
        val accessPermissionsModelState = sharedPreferencesContainer.accessPermissionsModelState
        // The users row is found by comparing the label with the users plural for this count, so a
        // count of "3" compares against the plural for 3. A count that is not an integer makes
        // toInt throw.
        return if (rowItem.first == resources.getQuantityString(R.plurals.account_users_registered, rowItem.second.toInt())) {
            // A missing permissions state counts as not allowed.
            accessPermissionsModelState?.let { it.manageUsers } ?: false
        } else {
            accessPermissionsModelState?.let { it.manageDevices } ?: false
        }
    }

    @Bindable
    fun getVisibility(): Int {
        return if (isAccessAllowed()) {
            View.VISIBLE
        } else {
            // INVISIBLE hides the view but keeps its space in the layout, unlike GONE.
            View.INVISIBLE
        }
    }

    @UiThread
    fun onItemClicked(view: View) {
        // Sends the row's label, not its position, as the key.
        listViewModel.onDeviceCountClicked(rowItem.first)
    }
}
