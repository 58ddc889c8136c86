/*
 * Hosts the fingerprint sign-in settings screen. launch opens it with no transition animation, and
 * onCreate sets up the toolbar. On first creation only, onCreate adds
 * ConfigureFingerprintFragment. The home button closes the screen.
 */
package com.drararo.streamline3admin.features.settings.fingerprint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.edu.R
import fingerprint.ConfigureFingerprintHost

/**
 * An activity for handling device fingerprint registration.
 *
 */
class ConfigureFingerprintActivity : BaseToolbarActivity(),
    ConfigureFingerprintHost {

    /**
     * The launcher for this activity.
     */
    companion object {
        /**
         * Launch the activity.
         *
         * @param activity The activity instance.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, ConfigureFingerprintActivity::class.java)
            activity.startActivity(intent)
            // Passing zero for both animations turns off the enter and exit transition for this
            // switch.
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configure_fingerprint)
        initLayout()
        // The !! throws if no action bar is set by this point, after initLayout.
        actionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setToolbarTitle(R.string.settings_biometrics_sign_in)
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            showConfigureFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> close()
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for the home item; every other item returns from the else branch.
        return true
    }

    /**
     * Display the configure fragment.
     */
    fun showConfigureFragment() {
        showFragment(ConfigureFingerprintFragment.invoke())
    }

}
