/*
 * Serves as a base activity that, while resumed, listens for app-wide broadcasts and reacts by
 * showing an alert banner, sending the user to sign-in or the dashboard, refreshing the screen, or
 * reporting finished downloads. onCreate builds the preferences container and popup window the
 * receivers use. onResume registers all five receivers and onPause unregisters them, so none of
 * them fires while the activity is paused. Subclasses customise behaviour through the open hooks
 * and can join back handling through registerFragment.
 */
package app.base

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.db.DownloadRepository
import app.passcode.SnackbarHelper
import app.preferences.AppPreferences
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.BaseBackButtonKtFragment
import com.drararo.streamline3admin.common.views.AlertPopupWindow
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.dashboard.DashboardActivity
import com.drararo.streamline3admin.features.passcode.PasscodeActivity
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity
import com.drararo.streamline3admin.features.signin.SigninActivity
import com.drararo.streamline3admin.features.splash.SplashActivity
import logging.Logger
import downloads.DownloadTracker

open class BaseActivity2 : AppCompatActivity(),
    BaseBackButtonKtFragment.BackButtonHandler {
    private var progressOverlay: View? = null
    /**
     * Holds only the most recently registered fragment, since registerFragment overwrites it;
     * while it is null, back presses go straight to the activity's own logic.
     */
    private var currentBackButtonFragment: BaseBackButtonKtFragment? = null
    protected var currentActionBar: ActionBar? = null
    lateinit var sharedPreferencesContainer: AppPreferences
    private var alertPopupWindow: AlertPopupWindow? = null
    private val bannerReceiver = BannerReceiver()
    private val accessPermissionsReceiver = AccessPermissionsReceiver()
    private val forceLogoutReceiver = ForceLogoutReceiver()
    private val refreshScreenReceiver = RefreshScreenReceiver()
    private val downloadCompleteReceiver = DownloadCompleteReceiver()
    private val defaultIndex = -1

    private inner class BannerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Senders must put a BannerType under this key; the cast to a non-null type throws if
            // the extra is absent or of another type.
            val type = intent.getSerializableExtra("banner_type_extra") as AlertPopupWindow.BannerType
            val text = intent.getStringExtra("banner_message_extra")
            val snackbarMessage = intent.getStringExtra("snackbar_message_extra")

            alertPopupWindow?.let {
                it.errorType = type
                it.setMessage(text)
                it.snackbarText = snackbarMessage

                // Uses the anchor set through setErrorPopupWindowAnchor when there is one;
                // otherwise the popup is placed against the window's decor view at offset 0,0.
                if (it.anchorView != null) it.show() else it.showAtPosition(
                    window.decorView,
                    0,
                    0
                )
            }
        }
    }

    private inner class AccessPermissionsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reads whichever activity the application has recorded as the toolbar activity; when
            // none is recorded, the broadcast is ignored.
            val currentActivity = Streamline3AdminApplication
                .getInstance()
                .toolbarActivity

            currentActivity?.let {
                // Without a backend token, this activity closes and sign-in starts with the task
                // cleared, and the dashboard step below is skipped.
                if (!sharedPreferencesContainer.hasBackendToken()) {
                    finish()
                    SigninActivity.startClearingTask(this@BaseActivity2, true)
                    return
                }

                // Auth screens are left alone; elsewhere go back to the dashboard with a notice
                if (isNotAuthScreen(currentActivity)) {
                    // The type test is on the recorded toolbar activity, but finish() closes this
                    // receiving activity; when the dashboard is recorded, this activity stays open
                    // and a dashboard with the notice is still started.
                    if ((currentActivity as Any) !is DashboardActivity) {
                        finish()
                    }
                    DashboardActivity
                        .startWithSnackbar(
                            this@BaseActivity2,
                            getString(R.string.fcm_access_permissions_have_changed),
                            true
                        )
                }
            }
        }
    }

    private inner class ForceLogoutReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // No token check is made here, unlike the permissions receiver.
            SigninActivity.startClearingTask(this@BaseActivity2, true)
            finish()
        }
    }

    private inner class RefreshScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Subclasses opt in by overriding canRefreshScreen, which returns false here; a
            // broadcast without a refresh_screen extra is dropped even when refresh is allowed.
            if (canRefreshScreen()) {
                val screen = intent.getStringExtra("refresh_screen")
                if (screen != null) onScreenRefresh(screen)
            }
        }
    }

    private inner class DownloadCompleteReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 is used when the intent carries no extras, and any id of -1 or below ends
            // handling.
            val downloadId =
                intent.extras?.getLong(DownloadManager.EXTRA_DOWNLOAD_ID) ?: -1L

            Logger.debug("DEBUG: onReceive() download complete, downloadId : %d", downloadId)

            if (downloadId <= -1) {
                return
            }

            // The finished id is looked up as a bucket transaction; with no matching rows, the
            // tracker is left untouched.
            val transactions = DownloadRepository().getByBucketTransaction(downloadId)
            if (!transactions.isNullOrEmpty()) {
                val requestedCount = DownloadTracker.requestedCount()
                Logger.debug(
                    "DEBUG:    requestedCount  : %s",
                    requestedCount.toString().padStart(2, ' ')
                )

                // These counts cover only the rows for this one download id, while requestedCount
                // comes from the tracker; pendingCount is only logged.
                val downloadedCount = transactions.count { it.downloaded }
                Logger.debug(
                    "DEBUG:    downloadedCount : %s",
                    downloadedCount.toString().padStart(2, ' ')
                )

                val pendingCount = transactions.count { !it.downloaded }
                Logger.debug(
                    "DEBUG:    pendingCount    : %s",
                    pendingCount.toString().padStart(2, ' ')
                )

                // Example: with 3 requests tracked and 3 rows marked downloaded, the running
                // snackbar is replaced by the completion message for 3 and the tracker is reset;
                // with only 2 downloaded, the else branch keeps the running snackbar up longer
                // instead.
                if (downloadedCount >= requestedCount) {
                    Logger.debug(
                        "DEBUG:    All downloads complete, show snackbar downloadedCount : %d",
                        downloadedCount
                    )

                    val currentSnackbar = DownloadTracker.currentSnackbar()
                    currentSnackbar?.dismiss()

                    val message = resources.getQuantityString(
                        R.plurals.screen_capture_sent_downloading_completed,
                        downloadedCount,
                        downloadedCount
                    )

                    showPanelSnackbar(message)

                    DownloadTracker.reset()
                } else {
                    val currentSnackbar = DownloadTracker.currentSnackbar()
                    // Sets the tracker's current snackbar, if any, to a duration of 12000 so it
                    // stays up while downloads keep arriving.
                    currentSnackbar?.duration = 12000
                }
            }
        }
    }

    /**
     * Prefers the layout's snackbarPanel coordinator so the snackbar sits inside it; subclasses
     * may override this to send messages elsewhere.
     */
    open fun showPanelSnackbar(message: String) {
        val panel = window.decorView.rootView.findViewById<CoordinatorLayout>(R.id.snackbarPanel)
        if (panel != null)
            SnackbarHelper.showSnackbar(this, panel, message)
        else // No snackbar panel in this layout, so fall back to the root view
            SnackbarHelper.showSecondarySnackbar(this, window.decorView.rootView, message)
    }

    /**
     * Returns the bundle to the caller as extras of an OK result, then closes.
     */
    fun finishWithResult(bundle: Bundle) {
        val data = Intent()
        data.putExtras(bundle)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    open fun close() {
        finish()
    }

    @JvmOverloads
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        // Tagging with the class name lets the fragment be found by that name later; any fragment
        // already in contentFrame is removed.
        transaction.replace(R.id.contentFrame, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        // commit() is applied asynchronously and throws if called after the activity state has
        // been saved.
        transaction.commit()
    }

    protected fun initProgressOverlay() {
        // Must run after the layout is set; until then, or when the layout has no progressOverlay
        // view, showProgress and hideProgress do nothing.
        progressOverlay = findViewById<View>(R.id.progressOverlay)
    }

    open fun hideProgress() {
        if (progressOverlay != null) progressOverlay!!.visibility = View.GONE
    }

    open fun showProgress() {
        if (progressOverlay != null) progressOverlay!!.visibility = View.VISIBLE
    }

    override fun registerFragment(baseFragment: BaseBackButtonKtFragment) {
        currentBackButtonFragment = baseFragment
    }

    open fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    open fun onBackButtonHandled() {}
    override fun onBackPressed() {
        onBackButtonHandled()
        // The registered fragment gets the first chance to consume the back press
        if (currentBackButtonFragment == null || !currentBackButtonFragment!!.isBackButtonEnabled()) {
            // With one entry or none left, the activity closes through close() rather than popping
            // its last entry.
            if (supportFragmentManager.backStackEntryCount > 1) {
                super.onBackPressed()
            } else close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferencesContainer = AppPreferences()

        // Initialize the popup window
        alertPopupWindow = AlertPopupWindow()
    }

    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(bannerReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(accessPermissionsReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(forceLogoutReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshScreenReceiver)
        unregisterReceiver(downloadCompleteReceiver)

        alertPopupWindow?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        LocalBroadcastManager.getInstance(this).registerReceiver(
            bannerReceiver,
            IntentFilter("global_error_action")
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            accessPermissionsReceiver,
            IntentFilter("receiver_access_permissions_changed_action")
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            forceLogoutReceiver,
            IntentFilter("receiver_force_logout_action")
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshScreenReceiver,
            IntentFilter("receiver_refresh_screen_action")
        )

        // Registered on the context rather than through the local manager, because DownloadManager
        // sends its completion broadcast system-wide.
        registerReceiver(
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    fun setErrorPopupWindowAnchor(anchor: View) {
        alertPopupWindow?.anchorView = anchor
    }

    open fun canRefreshScreen(): Boolean = false

    open fun onScreenRefresh(screen: String) {}

    /**
     * Returns false for the splash, sign-in, passcode and reset-password screens, so a permissions
     * change never redirects away from them.
     */
    private fun isNotAuthScreen(activity: AppCompatActivity): Boolean {
        return activity !is SplashActivity
                && activity !is SigninActivity
                && activity !is PasscodeActivity
                && activity !is ResetPasswordActivity
    }
}
