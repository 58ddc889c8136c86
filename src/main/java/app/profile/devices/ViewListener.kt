/*
 * Defines the callbacks a devices screen must implement to report progress, loading, errors and
 * user navigation, on top of BaseView.
 */
package app.profile.devices

import android.view.View
import dialogs.BaseView

/**
 * Extends BaseView, so implementers must also provide its close().
 */
interface ViewListener : BaseView {
    fun onDismiss()
    fun onRetry()

    fun onProgressChanged(progress: Int, max: Int)
    /**
     * Redeclares BaseView's showMessage with no body, so implementers must still provide it.
     */
    override fun showMessage(itemName: String)
    fun setLoading(isLoading: Boolean)
    fun showError(message: String)
    /**
     * The view is nullable, so implementations must handle being called without one.
     */
    fun bindItem(v: View?, item: String)
    fun onBackPressed()
    fun showErrorDialog(message: String)

}
