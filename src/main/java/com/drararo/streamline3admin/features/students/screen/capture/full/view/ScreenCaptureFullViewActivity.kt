/*
 * Shows one student's screen capture in a full-view fragment, built from intent extras that the
 * companion start method writes. Start launches this activity for a result with request code 101
 * and no transition animation. The activity passes query text to the fragment, opens an email
 * dialog on request, and returns a given bundle as an OK result before finishing.
 */
package com.drararo.streamline3admin.features.students.screen.capture.full.view

import android.os.Bundle
import android.os.Parcelable
import app.base.BaseActivity2
import app.sendemail.SendEmailDialog
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesHomeModelState
import parcels.ModelStateBundler
import screencapture.fullview.ScreenCaptureView

class ScreenCaptureFullViewActivity : BaseActivity2(), ScreenCaptureView {

    private var fragment: ScreenCaptureFullViewFragment? = null

    override fun setQuery(value: String) {
        // Finds the fragment by its class-name tag rather than by the field, and skips it unless
        // it is attached.
        val f = supportFragmentManager.findFragmentByTag(ScreenCaptureFullViewFragment::class.java.name)
        if (f is ScreenCaptureFullViewFragment && f.isAdded) {
            f.setQuery(value)
        }
    }

    override fun showCaptureDialog() {
        SendEmailDialog.newInstance().show(supportFragmentManager, SendEmailDialog::class.java.name)
    }

    override fun finishWithState(state: Bundle) {
        setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtras(state))
        finish()
    }

    override fun onBackPressed() {
        // The fragment reacts to back first; the default back handling still runs afterwards.
        val f = fragment ?: supportFragmentManager.findFragmentByTag(ScreenCaptureFullViewFragment::class.java.name) as? ScreenCaptureFullViewFragment
        f?.onBackPressed()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_screen_capture_full_view)

            // When state is being restored, the method returns here, so no new fragment is added
            // and the field stays null; other methods then fall back to looking the fragment up by
            // tag.
            val bundle = if (savedInstanceState == null) intent?.extras else return

            bundle?.let { b ->
                val userIdExtras = b.getInt("user_id_extras", -1)
                val firstName = b.getString("student_first_name")?: ""
                val position = b.getInt("position_extras", -1)
                val values = b.getIntegerArrayList("screen_captures_extras") ?: arrayListOf()
                // Reverses the wrap done in start; the cast expects the caller to have stored a
                // ScreenCapturesHomeModelState.
                val s = ModelStateBundler.unwrap(b.getParcelable<Parcelable>("screen_captures_extras_state")) as ScreenCapturesHomeModelState
                fragment = ScreenCaptureFullViewFragment.newInstance(userIdExtras, firstName, position, values, s)
                replaceFragment(fragment!!, true)
            }

    }

    companion object Launcher {

        fun start(
            activity: android.app.Activity,
            userIdExtras: Int,
            studentFirstName: String,
            position: Int,
            value: List<Int>,
            screenCaptureModelState: ScreenCapturesHomeModelState,
        ) {
            val intent = android.content.Intent(activity, ScreenCaptureFullViewActivity::class.java).apply {
                putExtra("user_id_extras", userIdExtras)
                putExtra("student_first_name", studentFirstName)
                putExtra("position_extras", position)

                putExtra("screen_captures_extras_state", ModelStateBundler.wrap(screenCaptureModelState))
                // The list is copied into an ArrayList because this Intent method only accepts an
                // ArrayList.
                putIntegerArrayListExtra("screen_captures_extras", ArrayList(value))
            }
            activity.startActivityForResult(intent, 101)
            activity.overridePendingTransition(0, 0)
        }
    }
}
