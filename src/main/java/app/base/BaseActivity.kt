package app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.preferences.AppPreferences
import com.drararo.streamline3admin.common.fragments.BaseBackButtonFragment
import com.drararo.streamline3admin.common.views.ErrorMessagePopup
import com.drararo.streamline3admin.edu.R

/**
 * Base of the toolbar screens and the start screens (splash, onboarding, sign-in, passcode). The
 * application tracks it as the toolbar activity; its error popup (ErrorMessagePopup) calls back
 * clearSnackbar, isRetryable and onPopupDismissed on it.
 */
open class BaseActivity : AppCompatActivity(), BaseBackButtonFragment.BackButtonHandler {
    /** Set by subclasses that install a toolbar as the support action bar. */
    @JvmField
    protected var actionBar: ActionBar? = null
    lateinit var settings: AppPreferences

    /** The action bar a toolbar subclass installed; only valid after it has. */
    val toolbarActionBar: ActionBar
        get() = actionBar!!
    private var currentBackButtonFragment: BaseBackButtonFragment? = null
    private var errorMessagePopup: ErrorMessagePopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settings = AppPreferences()
        errorMessagePopup = ErrorMessagePopup()
    }

    override fun onPause() {
        super.onPause()
        // A popup is not left showing over a paused screen.
        dismissPopups()
    }

    /**
     * Puts the fragment in contentFrame in place of the current one, tagged with its class name.
     */
    fun replaceFragment(fragment: Fragment) {
        showFragment(fragment, false)
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.contentFrame, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    open fun close() {
        finish()
    }

    /** A screen's result (deactivate, filter, reactivate, create user): RESULT_OK with the bundle as extras, then close. */
    open fun restoreState(bundle: Bundle) {
        setResult(RESULT_OK, Intent().putExtras(bundle))
        finish()
    }

    /** Error popups show below this view. */
    fun setErrorPopupWindowAnchor(anchor: View) {
        errorMessagePopup?.anchorView = anchor
    }

    open fun dismissPopups() {
        errorMessagePopup?.dismiss()
    }

    /** The popup's snackbar text has been shown; it is not shown again with the next popup. */
    open fun clearSnackbar() {
        errorMessagePopup?.setSnackbarText(null)
    }

    /** True when the failed action can be retried; the popup's button then reads "retry". */
    open fun isRetryable(): Boolean = false

    open fun onPopupDismissed() {}

    override fun registerFragment(fragment: BaseBackButtonFragment) {
        currentBackButtonFragment = fragment
    }

    open fun onBackButtonHandled() {}

    override fun onBackPressed() {
        onBackButtonHandled()
        // The registered fragment gets the first chance to consume the back press
        if (currentBackButtonFragment?.handleBackPress() != true) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                super.onBackPressed()
            } else close()
        }
    }
}
