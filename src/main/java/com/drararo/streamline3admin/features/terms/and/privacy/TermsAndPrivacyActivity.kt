/*
 * Opens a screen that shows one agreement text, with the toolbar title picked from a type key.
 * Navigator.start puts the key and the wrapped ViewAgreement into an Intent, and onCreate reads
 * both back under the same extra names before passing them to TermsAndPrivacyFragment. The home
 * arrow closes the screen.
 */
package com.drararo.streamline3admin.features.terms.and.privacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.common.models.api.ViewAgreement
import com.drararo.streamline3admin.edu.R

import org.parceler.Parcels

class TermsAndPrivacyActivity : BaseToolbarActivity() {

    private fun showFragment(key: String, privacyPolicy: ViewAgreement?) {
        replaceFragment(TermsAndPrivacyFragment.newInstance(key, privacyPolicy))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_privacy)
        initLayout()

        toolbarActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        // Stays empty when there is no intent or no type extra, and then no title is set here.
        var key = ""
        intent?.let {
            key = this.intent.getStringExtra("privacy_policy_type_extra").orEmpty()
            // Only these three keys set a title; any other key leaves the toolbar title as it was.
            if (key == "license_agreement") {
                setToolbarTitle(R.string.navigation_terms_and_privacy_license_agreement)
            } else if (key == "privacy_policy") {
                setToolbarTitle(R.string.navigation_terms_and_privacy_policy)
            } else if (key == "terms_of_use") {
                setToolbarTitle(R.string.navigation_terms_of_use)
            }
        }

        // The extra holds a Parceler wrapper, so it is read as a plain Parcelable and unwrapped
        // back to ViewAgreement.
        val privacyPolicy: ViewAgreement? = Parcels.unwrap<ViewAgreement>(intent?.getParcelableExtra<Parcelable>("privacy_policy_extra_content"))
        showFragment(key, privacyPolicy)
    }

    /**
     * The home item is the up arrow set in onCreate, and it finishes this activity instead of
     * navigating to a parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        true
    }
    else {
        super.onOptionsItemSelected(item)
    }

    companion object Navigator {
        fun start(activity: Activity, key: String?, privacyPolicy: ViewAgreement?) {
            val intent = Intent(activity, TermsAndPrivacyActivity::class.java).also {
                it.putExtra("privacy_policy_type_extra", key)
                    it.putExtra("privacy_policy_extra_content", Parcels.wrap(privacyPolicy))
            }
            ContextCompat.startActivity(activity, intent, null)
            // Zero resource ids turn off the transition animation for this launch.
            activity.overridePendingTransition(0,0)
        }
    }
}
