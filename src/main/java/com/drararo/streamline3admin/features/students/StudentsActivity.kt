/*
 * Hosts the students list fragment and acts as its StudentsListView, so list callbacks land here:
 * a row tap opens screen captures, a long action opens a context menu, and filter and report
 * requests open dialogs or activities. On first launch the fragment is created from the "only new"
 * intent flag. After recreation it is restored from the bundle written in onSaveInstanceState. The
 * PendingRequestsViewModel feeds the pending-requests popup and badge text through LiveData, which
 * onCreate observes once the binding and fragment are set up.
 */
package com.drararo.streamline3admin.features.students

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.AppBarBindingBase as AppBarBinding
import app.overlay.StudentsContextMenuFragment
import app.passcode.AccessPendingCounter.getPendingRequestCount
import app.students.filter.StudentFilterFragment
import app.students.list.PendingRequestsViewModel
import app.students.list.StudentsListView
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.activities.lifecycle.BaseToolbarViewModelActivity
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.ServerUserFilters
import com.drararo.streamline3admin.features.students.common.StudentRowModel
import com.drararo.streamline3admin.features.students.report.ReportActivity
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesActivity
import kotlinx.coroutines.launch

/**
 * Shows the list of students and opens their screen captures, reports and filters.
 */
class StudentsActivity :
    BaseToolbarViewModelActivity<AppBarBinding, PendingRequestsViewModel, StudentsModelState, StudentsListView>(),
    StudentsListView {

    /**
     * Lateinit: every path through setupFragment assigns it, so dismissProgress and
     * onSaveInstanceState throw if they run before onCreate reaches setupFragment.
     */
    private lateinit var studentsListFragment: StudentsListFragment

    companion object {

        /**
         * Stores onlyNew under the same extra key that setupFragment reads, and passes zero
         * animations so the screen switches without a transition.
         */
        fun start(activity: Activity, onlyNew: Boolean) {
            val intent = Intent(activity, StudentsActivity::class.java)
            intent.putExtra("only_new_screen_captures_extras", onlyNew)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    private fun observeViewModel() {

        viewModel.pendingRequestsStateLiveData.observe(this) {
            // The emitted value is a pair whose second part is a triple; each part is
            // force-unwrapped, so any null part throws here.
            showPendingRequestsPopup(it!!.second!!.first!!, it.second!!.second!!, it.second!!.third!!, it.first!!)
        }

        // A null or empty text hides the badge, and any other text, such as "3", is shown as is.
        viewModel.badgeTextLiveData.observe(this) { badgeText ->
            if (!badgeText.isNullOrEmpty()) {
                showBadge(badgeText)
            } else {
                hideBadge()
            }
        }
    }

    private fun setupFragment(savedInstanceState: Bundle?) {
        // A missing intent or extra falls back to false, so the full list is shown.
        val onlyNew = intent?.extras?.getBoolean("only_new_screen_captures_extras") ?: false
        if (savedInstanceState == null) {
            showStudentsList(onlyNew = onlyNew)
        } else {
            // Looks up the fragment saved under the class-name key; if it was not added when the
            // state was saved, a new instance is made only so the field is set.
            val fragment = supportFragmentManager.getFragment(savedInstanceState, StudentsListFragment::class.java.name)
            studentsListFragment = if (fragment is StudentsListFragment) {
                fragment
            } else {
                StudentsListFragment.newInstance(onlyNew)
            }
        }
    }

    override fun createViewModel(): PendingRequestsViewModel {
        val factory = SavedStateViewModelFactory(
            Streamline3AdminApplication.getInstance(),
            this
        )

        // The provider hands back the same view model across configuration changes, and the
        // factory gives it the application and this activity's saved state.
        val viewModel = ViewModelProvider(this, factory).get(PendingRequestsViewModel::class.java)
        this.viewModel = viewModel
        return this.viewModel
    }

    override fun createModelState(intent: Intent): StudentsModelState {
        return StudentsModelState()
    }

    private fun updateBadgeCount() {
        // The count comes from shared preferences; the badge itself changes only when the view
        // model emits badgeTextLiveData.
        val count = getPendingRequestCount(sharedPreferencesContainer)
        viewModel.updateBadge(count)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        val requestsMenuItem = menu.findItem(R.id.requests)
        // The requests item stays hidden, but its action view still supplies the badge text view.
        requestsMenuItem.isVisible = false
        badgeTextView = requestsMenuItem.actionView.findViewById(R.id.badge_text)
        badgeTextView?.visibility = View.GONE

        // Runs after badgeTextView is assigned, so the badge LiveData callback has a view to
        // update.
        updateBadgeCount()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handled items return true below; other items go to the superclass.
        when (item.itemId) {
            R.id.search -> {
                viewModel.resetState()
            }
            R.id.requests -> {
                viewModel.updateBadgeFromPreferences()
            }
            android.R.id.home -> {
                close()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-OK result for request code 12333 triggers dismissProgress, which reloads the
        // list.
        if (Activity.RESULT_OK != resultCode) {
            if (12333 == requestCode) {
                dismissProgress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before its viewModel variable is set on the next line.
        initBinding(savedInstanceState, R.layout.activity_students)

        binding.viewModel = viewModel

        initViews()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setTitleText(R.string.students_title)
        initProgressOverlay()
        setupFragment(savedInstanceState)
        observeViewModel()
        initTooltips()
    }

    fun initTooltips() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled when the activity is destroyed; it marks
            // the "StudentsFragments" tip as shown on every create.
            val db = HelpTipsDatabase.getDatabase(baseContext, this)
            val dao = db.getDao()
            dao.markShown("StudentsFragments")
        }
    }

    override fun showStudentsList(onlyNew: Boolean) {
        // Keeps the reference so dismissProgress and onSaveInstanceState can reach the new
        // fragment.
        studentsListFragment = StudentsListFragment.newInstance(onlyNew)
        replaceFragment(studentsListFragment)
    }

    override fun hideBadge() {
        // Posting to the UI thread lets the view model call these methods from any thread;
        // INVISIBLE keeps the badge's space, unlike the GONE set in onCreateOptionsMenu.
        runOnUiThread {
            badgeTextView?.visibility = View.INVISIBLE
        }
    }

    override fun showBadge(badgeValue: String) {
        runOnUiThread {
            badgeTextView?.visibility = View.VISIBLE
            badgeTextView?.text = badgeValue
        }
    }

    // List Interactions Callbacks
    override fun showRowActions(rowItem: StudentRowModel, position: Int) {
        // The context menu receives both the row and its position, so the chosen action can refer
        // back to that row.
        val fragment = StudentsContextMenuFragment.factory.create(rowItem, position)
        fragment.show(supportFragmentManager, fragment::class.java.name)
    }

    override fun showRowDetails(rowItem: StudentRowModel) {
        ScreenCapturesActivity.launch(this, rowItem)
    }

    override fun showRowMessage(position: Int, value: String) {
        (supportFragmentManager.findFragmentByTag(StudentsListFragment::class.java.name) as StudentsListFragment?)?.let {
            if (it.isAdded) {
                it.updateFilter(position, value)
            }
        }
    }

    override fun showLinkDialog(type: String, userFullName: String, link: String) {
        ReportActivity.start(this, type, userFullName, link)
    }

    override fun dismissProgress() {
        // Skips the reload when the fragment is not attached, for example after it was recreated
        // without being added.
        if (studentsListFragment.isAdded) {
            studentsListFragment.reloadStudents()
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Only an attached fragment is saved, so on restore setupFragment may fall back to a fresh
        // instance.
        if (studentsListFragment.isAdded) {
            supportFragmentManager.putFragment(
                bundle,
                StudentsListFragment::class.java.name,
                studentsListFragment
            )
        }
    }

    override fun showFiltersApplied(filters: ServerUserFilters) {
        (supportFragmentManager.findFragmentByTag(StudentsListFragment::class.java.name) as StudentsListFragment?)?.let {
            if (it.isAdded) {
                it.applyFilters(filters)
            }
        }
    }

    override fun showFilterDialog(filters: ServerUserFilters) {
        // Tagged with the dialog's class name in the fragment manager.
        StudentFilterFragment.newInstance(filters)
            .show(supportFragmentManager, StudentFilterFragment::class.java.name)
    }

}
