/*
 * Screen operations the sign-in presenter drives: field error texts and icons, password masking,
 * loading state, the agreement and mandatory-permission dialogs, and navigation to home, dashboard
 * or agreement.
 */
package signin.ui

import androidx.annotation.DrawableRes
import com.drararo.streamline3admin.common.models.api.Agreement
import dialogs.BaseView

interface SigninView : BaseView {
    fun resetRequestState()
    fun setUsernameError(error: String?)
    fun setPasswordIcon(@DrawableRes res: Int)
    fun setPasswordMasked(masked: Boolean)
    fun setPasswordIconVisible(visible: Boolean)
    fun navigateToHome()
    fun setPasswordError(error: String?)
    fun showMandatoryPermission()
    fun showAgreement(agreement: Agreement)
    override fun showLoading()
    fun navigateToDashboard()
    fun navigateToAgreement()
    fun setUsernameIcon(@DrawableRes res: Int)
}
