/*
 * Hosts the terms-of-use screen: a caller starts it for a result with an agreement, which travels
 * in the intent as a Parceler wrapper and is handed to a TermsOfUseFragment once the layout and
 * toolbar are set up.
 */
package com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.edu.R
import org.parceler.Parcels

class TermsOfUseActivity : BaseToolbarActivity() {
    companion object {
        private const val EXTRA_AGREEMENT = "agreement"

        fun start(activity: Activity, agreement: Agreement, requestCode: Int) {
            with(Intent(activity, TermsOfUseActivity::class.java)) {
                putExtra(EXTRA_AGREEMENT, Parcels.wrap(agreement))
                ActivityCompat.startActivityForResult(activity, this, requestCode, null)
            }
            // Passing zero for both animation resources turns off the enter and exit transition
            // for this launch.
            activity.overridePendingTransition(0, 0)
        }
    }

    private fun showTermsFragment(agreement: Agreement) {
        replaceFragment(TermsOfUseFragment.newInstance(agreement))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_of_use)
        initLayout()
        toolbarActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setToolbarTitle(R.string.navigation_terms_of_use)

        // The key must match the EXTRA_AGREEMENT used by start, or the lookup finds no extra.
        val termsOfUseModel: Agreement = Parcels.unwrap<Agreement>(intent?.getParcelableExtra(EXTRA_AGREEMENT))
        showTermsFragment(termsOfUseModel)
    }
}
