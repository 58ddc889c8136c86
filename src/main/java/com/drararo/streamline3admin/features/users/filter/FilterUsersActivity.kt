/*
 * Hosts the user filter screen. start() wraps the current filters into the intent and launches
 * this activity for a result with request code 10222. On a first launch, onCreate unwraps those
 * filters and shows a new FilterUsersFragment built from them. After recreation,
 * savedInstanceState is non-null and no new fragment is added.
 */
package com.drararo.streamline3admin.features.users.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.useritems.ItemStateRestorer
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import parcels.ModelStateBundler

class FilterUsersActivity : BaseActivity(), ItemStateRestorer {

	private fun showFragment(fragment: Fragment) {
		replaceFragment(fragment)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_filter_users)

		if (savedInstanceState == null) {
			var userFiltersModel: UserFiltersModel? = null

			intent?.extras?.let {
				// The key must match the one start() writes. A value of any type other than
				// UserFiltersModel or null makes the cast throw.
				userFiltersModel = ModelStateBundler.unwrap(it.getParcelable("user_filters_extras")) as UserFiltersModel?
			}
			showFragment(FilterUsersFragment.newInstance(userFiltersModel))
		}
	}


	companion object {

		fun start(activity: Activity, userFilters: UserFiltersModel?) {
			val intent = Intent(activity, FilterUsersActivity::class.java)
			intent.putExtra("user_filters_extras", ModelStateBundler.wrap(userFilters))

			ActivityCompat.startActivityForResult(activity, intent, 10222, null)
		}
	}
}
