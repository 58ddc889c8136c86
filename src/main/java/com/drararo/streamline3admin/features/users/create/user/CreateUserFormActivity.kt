/*
 * Hosts the create-user form fragment and carries out the requests it raises: it opens
 * reactivation for an existing user and shows the country-code and time-zone pickers as dialogs.
 * Picked values come back through deliverIntResult and deliverNameResult, which find the form by
 * its class-name tag and call it only while it is added. The activity is launched for a result,
 * and when an OK result with a matching request code carries extras, those extras go to
 * restoreState.
 */
package com.drararo.streamline3admin.features.users.create.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.reactivate.ReactivateUserActivity
import app.countrycode.ui.CountryCodeListFragment
import ui.createuser.CreateUserFormHost
import app.linkitems.TimeZonesListFragment

class CreateUserFormActivity :
        BaseToolbarActivity(),
        CreateUserFormHost {

    override fun reactivateUser(userId: Int) {
        ReactivateUserActivity.start(this, userId)
    }

    override fun showPickerDialog(pickerId: Int, selectedCode: Int) {
        val fragment = CountryCodeListFragment.newInstance(pickerId, selectedCode)
        fragment.show(supportFragmentManager, CountryCodeListFragment::class.java.name)
    }

    override fun showNameDialog(name: String) {
        val fragment = TimeZonesListFragment.newInstance(name)
        fragment.show(supportFragmentManager, TimeZonesListFragment::class.java.name)
    }

    override fun deliverIntResult(pickerId: Int, id: Int) {
        // If no fragment is registered under this tag, or it is no longer added, the picked value
        // is dropped.
        val form = supportFragmentManager.findFragmentByTag(
                CreateUserFormFragment::class.java.name
        ) as CreateUserFormFragment?

        form?.let {
            if (form.isAdded) {
                form.onIntPicked(pickerId, id)
            }
        }
    }

    override fun deliverNameResult(name: String) {
        val form = supportFragmentManager.findFragmentByTag(
                CreateUserFormFragment::class.java.name
        ) as CreateUserFormFragment?

        form?.let {
            if (form.isAdded) {
                form.onNameEntered(name)
            }
        }
    }

    //region lifecycle
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // Only request code 13424 with a non-null Intent that has extras restores state; other
            // codes and empty results are ignored.
            if (requestCode == 13424) {
                data?.let {
                    it.extras?.let {
                        restoreState(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_user_form)

        initLayout()
        setToolbarTitle(R.string.create_user_title)
        toolbarActionBar.setDisplayHomeAsUpEnabled(false)

        // A null saved state means a first launch; on recreation the fragment manager restores the
        // existing form, so adding it again would stack a second copy.
        savedInstanceState ?: run {
            showFormFragment()
        }
    }
    //endregion

    //region fragment
    fun showFormFragment() {
        showFragment(CreateUserFormFragment.newInstance())
    }
    //endregion

    companion object {
        fun start(activity: Activity) {
            val intent: Intent = Intent(activity, CreateUserFormActivity::class.java)
            // 13423 is the request code the caller's onActivityResult receives.
            ActivityCompat.startActivityForResult(activity, intent, 13423, null)
        }
    }
}
