/*
 * Hosts the deactivate-user screen. start() wraps the chosen user row into the intent and launches
 * this activity for a result with request code 12322. On a first launch, onCreate unwraps the row
 * and passes it to a new DeactivateUserFragment. After recreation, savedInstanceState is non-null
 * and the restored fragment is kept.
 */
package com.drararo.streamline3admin.features.users.deactivate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.base.BaseActivity
import app.users.deactivate.DeactivateUserDialogView
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserRowModel
import parcels.ModelStateBundler

class DeactivateUserActivity : BaseActivity(), DeactivateUserDialogView {


	fun showFragment(userModel: UserRowModel?) {
		replaceFragment(DeactivateUserFragment.newInstance(userModel))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_deactivate_user)

		if (savedInstanceState == null) {
			var userModel: UserRowModel? = null

			intent?.extras?.let {
				// The key must match the one start() writes. The cast is to a nullable type, so a
				// null result goes through, but a value of another type throws.
				userModel = ModelStateBundler.unwrap(it.getParcelable("user_model_extras")) as UserRowModel?
			}
			showFragment(userModel)
		}
	}

	companion object {

		fun start(activity: Activity, userModel: UserRowModel?) {
			val intent = Intent(activity, DeactivateUserActivity::class.java)
			intent.putExtra("user_model_extras", ModelStateBundler.wrap(userModel))

			ActivityCompat.startActivityForResult(activity, intent, 12322, null)
		}
	}
}
