/*
 * Hosts the link-new-account screen and acts as its LinkNewAccountNavigator. onCreate reads an
 * optional error title and message from the launching intent and hands them to a new
 * LinkNewAccountFragment. The fragment calls back here to open the dashboard with a success
 * message, to open password reset, or to finish.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity2
import app.linkaccount.LinkNewAccountNavigator
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.dashboard.DashboardActivity
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity

class LinkNewAccountActivity : BaseActivity2(), LinkNewAccountNavigator {

    override fun onAccountLinked() {
        val message = getString(R.string.link_new_account_successfully_linked)
        DashboardActivity.startWithMessage(this, message)
    }

    override fun onResetPasswordRequested() {
        ResetPasswordActivity.start(this)
    }

    override fun navigateBack() {
        finish()
    }

    override fun clearErrors() {}

    companion object launcher {
        /**
         * Starts the screen without the error extras, so onCreate passes two nulls and the
         * fragment shows no error.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, LinkNewAccountActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_link_new_account)
        val intent = intent
        // Both stay null when an extra is absent, and the fragment shows the error only if both
        // are non-null.
        var titleError: String? = null
        var messageError: String? = null
        if(intent != null){
            titleError = intent.getStringExtra("title_error_extra")
            messageError = intent.getStringExtra("message_error_extra")
        }
        showLinkFragment(titleError, messageError)
    }

    fun showLinkFragment(titleError: String?, messageError: String?){
        replaceFragment(LinkNewAccountFragment.newInstance(titleError, messageError))
    }
}
