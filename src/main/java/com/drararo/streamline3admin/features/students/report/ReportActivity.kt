/*
 * Screen that shows one report as a web page inside a ReportFragment. The start method puts the
 * report type, user name and link into intent extras, and onCreate reads them back. The type sets
 * the toolbar title and the name fills a text view. A new fragment for the link is added only on
 * first creation. A back press first steps back through the fragment's web history, while the
 * toolbar up arrow closes the screen outright.
 */
package com.drararo.streamline3admin.features.students.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.edu.R

import host.ReportHost

class ReportActivity : BaseToolbarActivity(), ReportHost {
    /**
     * Any unknown type falls back to the generic reports label, and so does the empty string
     * onCreate uses when the extra is missing.
     */
    private fun titleForReportType(reportType: String): Int {
        return when (reportType) {
            "internet_report_websites" -> R.string.student_context_menu_website_report
            "internet_report_searches" -> R.string.student_context_menu_search_history
            else -> R.string.reports_label
        }
    }

    companion object ReportLauncher {
        fun start(activity: Activity, type: String, userFullName: String, link: String): Unit {
            val intent = Intent(activity, ReportActivity::class.java)
            // These extra keys must match the ones onCreate reads back.
            intent.putExtra("report_type_extras",type)
            intent.putExtra("user_full_name_extras",userFullName)
            intent.putExtra("generated_link_extras",link)
            activity.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // The lookup uses the fragment's class name as its tag; if no fragment has that tag, the
        // safe cast gives null and the press falls through to the default handling.
        val reportFragment = supportFragmentManager.findFragmentByTag(ReportFragment::class.java.name) as? ReportFragment
        // isBackAvailable returns a nullable Boolean, so a fragment without a web view counts as
        // having no history.
        if (reportFragment?.isBackAvailable() == true) {
            reportFragment.goBack()
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        initLayout()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        // A missing extra becomes an empty string, which gives the generic title and an empty URL
        // for the fragment.
        val reportType = intent?.extras?.getString("report_type_extras") ?: ""
        val userFullName = intent?.extras?.getString("user_full_name_extras") ?: ""
        val generateLink = intent?.extras?.getString("generated_link_extras") ?: ""
        findViewById<TextView>(R.id.userFullNameText)?.let { it.text = userFullName }

        setToolbarTitle(titleForReportType(reportType))
        // After recreation the fragment manager restores the existing fragment, so this check
        // keeps that fragment from being replaced by a new one.
        if (savedInstanceState == null) {
            showReport(generateLink)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow closes the screen rather than stepping back through web history as the
            // back button does.
            android.R.id.home -> {
                close()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Replaces the fragment currently in the container with a new ReportFragment for this link.
     */
    fun showReport(link: String) {
        val reportFragment = ReportFragment.newInstance(link)
        replaceFragment(reportFragment)
    }
}
