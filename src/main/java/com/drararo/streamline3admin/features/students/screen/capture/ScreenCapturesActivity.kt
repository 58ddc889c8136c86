/*
 * Hosts the screen-captures screen for one student. The student arrives as a wrapped
 * StudentRowModel in the launch intent, becomes the view model's model state and seeds a home
 * fragment. Fragments and dialogs call back through the ScreenCapturesView methods, which pass
 * data to the view model or open the search list, the email dialog or the full-view activity. The
 * view model's loading and help-clicked streams drive the progress overlay and the help dialog. A
 * back-stack listener toggles help visibility by checking whether the search list fragment is
 * added. The view model must exist before setupHomeFragment and the observers run, because both
 * dereference it.
 */
package com.drararo.streamline3admin.features.students.screen.capture

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.checkable.ScreenCapturesHelpDialog
import app.checkable.ScreenCapturesView
import app.checkable.ScreenCapturesViewModel
import app.databinding.AbstractMainScreenBinding
import app.sendemail.SendEmailDialog
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.activities.lifecycle.BaseToolbarViewModelActivity
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.StudentRowModel
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesResultModelState
import com.drararo.streamline3admin.features.students.screen.capture.full.view.ScreenCaptureFullViewActivity
import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchListFragment
import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchRowModelState
import org.parceler.Parcels

class ScreenCapturesActivity : BaseToolbarViewModelActivity<AbstractMainScreenBinding, ScreenCapturesViewModel, ScreenCapturesModelState, ScreenCapturesView>(), ScreenCapturesView {

    /**
     * Home fragment instance that onActivityResult syncs with returned data; it stays null until
     * setupHomeFragment runs.
     */
    private var homeFragment1: ScreenCapturesHomeFragment? = null

    /**
     * Called when the search list becomes the visible fragment, so the help button is hidden while
     * the list shows.
     */
    fun resetSearch() {
        viewModel!!.hideHelp()
    }

    fun clearSearch() {
        viewModel!!.showHelp()
    }

    /**
     * The observers are bound to this activity's lifecycle, so updates stop when the activity is
     * destroyed.
     */
    private fun bindViewModelObservers() {
        viewModel!!.loading.observe(this, object : Observer<Boolean> {
            override fun onChanged(loading: Boolean) {
                if (loading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        })

        // Only a true value opens the help dialog; false is ignored, so no dialog is dismissed
        // here.
        viewModel!!.getHelpClicked().observe(this, object : Observer<Boolean> {
            override fun onChanged(visible: Boolean) {
                if (visible) {
                    showLoadingDialog()
                }
            }
        })
    }

    /**
     * On recreation the fragment saved under its class name is reused, which avoids stacking a
     * duplicate. If none is found, a new one is built from the student in the model state.
     */
    private fun setupHomeFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            homeFragment1 = supportFragmentManager.getFragment(savedInstanceState, ScreenCapturesHomeFragment::class.java!!.getName()) as? ScreenCapturesHomeFragment ?:
                    ScreenCapturesHomeFragment.newInstance(viewModel!!.modelState!!.studentRowModel)
        } else {
            homeFragment1 = ScreenCapturesHomeFragment.newInstance(viewModel!!.modelState!!.studentRowModel)
        }

        replaceFragment(homeFragment1!!, true)
    }

    /**
     * Portrait is forced again on every result, because showHomeCaptures unlocks orientation
     * before it opens the full view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with request code 101 and non-null extras is handled; the returned
            // home state is unwrapped from the "screen_captures_extras_state" key.
            if (requestCode == 101) {
                if (intent != null) {
                    val bundle = intent.extras
                    if (bundle != null) {
                        val result = Parcels.unwrap<ScreenCapturesHomeModelState>(bundle.getParcelable<Parcelable>("screen_captures_extras_state"))
                        // The result is dropped silently if the home fragment was never set up.
                        homeFragment1?.syncBrandNew(result)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // With two or more back-stack entries the top one is popped, for example search list over
        // home returns to home. With one or none the activity navigates up.
        if (supportFragmentManager.backStackEntryCount.compareTo(1) > 0) {
            supportFragmentManager.popBackStack()
        } else {
            navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be initialised before the view model is attached and before the views,
        // title and progress overlay are set up.
        initBinding(savedInstanceState, R.layout.activity_screen_capture)
        binding!!.setViewModel(viewModel!!)
        initViews()
        val actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setTitleText(R.string.screen_captures_label)
        initProgressOverlay()
        // The home fragment is set up before the observers and the back-stack listener, so the
        // first loading or help event finds a fragment in place.
        setupHomeFragment(savedInstanceState)
        bindViewModelObservers()
        supportFragmentManager.addOnBackStackChangedListener {
            // The lookup uses the fragment's class name as its tag. If nothing carries that tag,
            // the else branch shows help.
            val fragment = supportFragmentManager.findFragmentByTag(ScreenCapturesSearchListFragment::class!!.java.getName())
            val isStudentsList = fragment is ScreenCapturesSearchListFragment && fragment.isAdded
            if (isStudentsList) {
                resetSearch()
            } else {
                clearSearch()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is routed through onBackPressed, so it pops fragments the
            // same way the back key does.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun createViewModel(): ScreenCapturesViewModel {
        // The factory uses the application instance and this activity as the saved-state owner.
        // ViewModelProvider then returns the same view model across configuration changes, and the
        // field is assigned as well as returned.
        val modelStateFactory: SavedStateViewModelFactory = SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)
        viewModel = ViewModelProvider(this, modelStateFactory).get(ScreenCapturesViewModel::class!!.java)
        return viewModel!!
    }

    /**
     * Starts from a default state and replaces the student only when the intent carries extras.
     * The key must match the one written by launch and launchById.
     */
    override fun createModelState(intent: Intent): ScreenCapturesModelState {
        var modelState:ScreenCapturesModelState = ScreenCapturesModelState()
        val bundle = intent?.extras
        if (bundle != null) {
            modelState.studentRowModel = Parcels.unwrap<StudentRowModel>(bundle.getParcelable<Parcelable>("student_row_model_extras"))
        }
        return modelState
    }

    companion object LAUNCHER {
        /**
         * Wraps the full student row with Parceler and starts the screen with no transition
         * animation.
         */
        fun launch(activity: Activity, student: StudentRowModel) {
            val intent = Intent(activity, ScreenCapturesActivity::class!!.java)
            val model = Parcels.wrap(student)
            intent.putExtra("student_row_model_extras", model)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Only the id is set on the student row, so firstName stays at its default;
         * showHomeCaptures then opens the full view only if that default is non-null.
         * TaskStackBuilder adds the parent stack, so leaving this screen returns to its declared
         * parent activity.
         */
        fun launchById(activity: Activity, studentId: Int) {
            val model: StudentRowModel? = StudentRowModel()
            model!!.id = studentId
            val intent = Intent(activity, ScreenCapturesActivity::class!!.java)
            val wraped = Parcels.wrap(model)
            intent.putExtra("student_row_model_extras", wraped)
            activity.overridePendingTransition(0, 0)
            val stackBuilder = TaskStackBuilder.create(activity)
            stackBuilder.addNextIntentWithParentStack(intent)
            stackBuilder.startActivities()
        }
    }

    override fun showSearchResult(screenCapturesResult: ServerUserScreenCapturesResultModelState) {
        viewModel!!.loadResult(screenCapturesResult)
    }

    override fun showSearchRow(rowModel: ScreenCapturesSearchRowModelState) {
        // The title is added only if the home fragment can be found by its class-name tag.
        val homeFragment = supportFragmentManager.findFragmentByTag(ScreenCapturesHomeFragment::class!!.java.getName())
        if (homeFragment is ScreenCapturesHomeFragment) {
            homeFragment.addWindowTitle(rowModel.name)
        }
    }

    /**
     * Pushes the search list built from the home state; the back-stack listener then hides help.
     */
    override fun showHome(screenCapturesHomeModel: ScreenCapturesHomeModelState) {
        val fragment = ScreenCapturesSearchListFragment.newInstance(screenCapturesHomeModel)
        replaceFragment(fragment, true)
    }

    fun showLoadingDialog() {
        ScreenCapturesHelpDialog.newInstance().show(supportFragmentManager, ScreenCapturesHelpDialog::class!!.java.getName())
    }

    override fun showSelectedIds(capturesIds: List<Int>) {
        // The ids are copied into a mutable list for the dialog.
        SendEmailDialog.newInstance(capturesIds.toMutableList()).show(supportFragmentManager, SendEmailDialog::class!!.java.getName())
    }

    override fun showSelectionTitle(email: String, capturesIds: List<Int>) {
        var homeFragment = supportFragmentManager.findFragmentByTag(ScreenCapturesHomeFragment::class!!.java.getName())
        // Forwards the email only when the home fragment is attached; otherwise the request is
        // dropped.
        if (homeFragment is ScreenCapturesHomeFragment && homeFragment.isAdded) {
            homeFragment.sendEmail(email, capturesIds)
        }
    }

    override fun showHomeCaptures(studentId: Int, screenCaptureId: Int, value: List<Int>, screenCaptureModelState: ScreenCapturesHomeModelState) {
        // The full view starts only when the student row and its first name are non-null.
        // Orientation is unlocked either way.
        viewModel!!.modelState?.studentRowModel?.let {
            it.firstName?.let { it1 ->
                ScreenCaptureFullViewActivity.start(this, studentId, it1, screenCaptureId, value, screenCaptureModelState)
            }
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
    }

}
