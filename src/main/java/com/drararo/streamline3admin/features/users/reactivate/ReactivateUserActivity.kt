/*
 * Hosts the user reactivation screen. start launches it for a result with the user id as an extra.
 * onCreate reads that id back and hands it to a new ReactivateUserFragment, but only on a fresh
 * start.
 */
package com.drararo.streamline3admin.features.users.reactivate

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.app.ActivityCompat

import app.countrycode.listener.ViewStateCallback

import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.edu.R

class ReactivateUserActivity : BaseToolbarActivity(), ViewStateCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reactivate_user)

        initLayout()
        setToolbarTitle(R.string.reactivate_user_title)
        toolbarActionBar.setDisplayHomeAsUpEnabled(false)

        // On recreation the framework restores the existing fragment, so adding another here would
        // stack a second copy.
        if(savedInstanceState == null) {
            // Stays 0 when the intent, its extras or the key are missing.
            var userId = 0
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    userId = extras.getInt("user_id_extra", 0)
                }
            }

            showUserFragment(userId)
        }
    }

    fun showUserFragment(userId: Int) {
        replaceFragment(ReactivateUserFragment.newInstance(userId))
    }

    companion object {
        fun start(activity: Activity, userId: Int?) {
            val intent = Intent(activity, ReactivateUserActivity::class.java)
            // A null userId is read in onCreate as 0, because getInt falls back to its default.
            intent.putExtra("user_id_extra", userId)
            // request code under which the caller receives the result
            ActivityCompat.startActivityForResult(
                    activity,
                    intent,
                    13424,
                    null
            )
        }

    }

}
