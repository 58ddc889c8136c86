/*
 * Drives the sign-in screen. Data-bound getters and setters read and write the shared
 * SigninModelState, and click handlers validate input and route the user. A complete pair of
 * credentials is sent through UserInteractor on the io scheduler, and its results are handled on
 * the ui scheduler. A successful response stores the user and token in AppPreferences, resets both
 * API service factories, and then either routes onward or shows the agreement; failures fill the
 * error panel. Every collaborator is a lateinit created in init, so init must have run before any
 * bound getter or click handler touches them.
 */
package signin.ui

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import network.ResponseObserver
import app.passcode.HttpStatus
import app.preferences.AppPreferences
import app.providers.AppSchedulerProvider
import app.providers.DeviceInfoProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import app.remote.LogApiServiceFactory
import app.remote.SaaApiServiceFactory
import app.remote.UserInteractor
import resources.AppResourceAccessor
import resources.ResourceAccessor
import com.drararo.streamline3admin.common.models.api.LoginRequest
import com.drararo.streamline3admin.common.models.api.SessionInfo
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.signin.SigninModelState
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import retrofit2.Response
import ui.presenter.BaseViewPresenter

open class SigninViewModel(displayView: SigninView, modelState: SigninModelState) : BaseViewPresenter<SigninView, SigninModelState>(displayView, modelState) {

    protected lateinit var interactor: UserInteractor
    lateinit var preferences: AppPreferences
    protected lateinit var deviceInfoProvider: DeviceInfoProvider
    protected lateinit var errorMessageProvider: ErrorMessageProvider
    protected lateinit var resources: ResourceAccessor
    protected lateinit var schedulers: SchedulerProvider

    @Bindable
    fun getUsername(): String {
        return model.username
    }

    fun setUsername(value: String) {
        model.username = value
    }

    @Bindable
    fun getPassword(): String {
        return model.password
    }

    fun setPassword(value: String) {
        model.password = value
    }

    @Bindable
    fun getErrorMessage(): String {
        return model.errorMessage
    }

    fun setErrorMessage(errorMessage: String) {
        model.errorMessage = errorMessage
    }

    @Bindable
    fun getErrorTitle(): String {
        return model.errorTitle
    }

    fun setErrorTitle(errorTitle: String) {
        model.errorTitle = errorTitle
    }

    @Bindable
    fun getErrorVisibility(): Int {
        return model.errorVisibility
    }

    fun setErrorVisibility(value: Int) {
        model.errorVisibility = value
    }

    @Bindable
    fun getRememberVisibility(): Int {
        return if (preferences.canUseFingerprintLogin()) VISIBLE else GONE
    }

    @Bindable
    fun getAutoLoginVisibility(): Int {
        return if (preferences.canUsePasscodeLogin()) VISIBLE else GONE
    }

    @Bindable
    fun getContentVisibility(): Int {
        // The content and the error panel swap: content shows exactly when errorVisibility is
        // GONE.
        return if (model.errorVisibility == GONE) VISIBLE else GONE
    }

    @UiThread
    fun onPermissionClick(clickedView: View){
        checkMandatoryPermission()
    }

    private fun clearSigninState() {
        view.showLoading()
        view.resetRequestState()
    }

    @UiThread
    fun onClearClick(clickedView: View) {
        clearSigninState()
    }

    /**
     * Hiding the panel is enough to bring the fields back, since getContentVisibility derives from
     * errorVisibility; the notifications make the bindings re-read.
     */
    private fun hideError(message: String) {
        setErrorVisibility(GONE)
        notifyPropertyChanged(86)
        notifyPropertyChanged(229)
    }

    private fun onRequestFailed(e: Throwable) {
        showError(resources.getString(R.string.error_sign_in_failed), errorMessageProvider.getErrorMessage(e, true))
    }

    private fun showCredentialsError() {
        val title = resources.getString(R.string.error_sign_in_failed)
        val message = resources.getString(R.string.error_username_and_password_do_not_match_message)
        showError(title, message)
    }

    private fun showUnauthorizedError() {
        val title = resources.getString(R.string.error_sign_in_failed)
        val message = resources.getString(R.string.osg_error_user_type_not_authorized_for_application)
        showError(title, message)
    }

    private fun handleLoginSuccess(sessionInfo: SessionInfo?) {
        // A null body still counts as success here: the token becomes empty, the user id -1 and
        // the company name empty, and all of them are stored.
        model.backendToken = sessionInfo?.token ?: ""
        val userId = sessionInfo?.userId ?: -1
        val companyName = sessionInfo?.companyName ?: ""
        preferences.setCurrentUser(model.username, userId, companyName)
        preferences.setBackendToken(model.backendToken)
        // Both factories are reset only after the new token is saved to preferences.
        SaaApiServiceFactory.reset()
        LogApiServiceFactory.reset()
        val id = sessionInfo?.agreement?.id

        // An agreement id of 0 goes straight to routing. Any other id, including a null id on a
        // present agreement, shows that agreement; with no agreement at all, nothing is navigated.
        // For example, id 5 opens the agreement screen.
        if (id != null && id == 0) {
            routeAfterAuth()
        } else {
            sessionInfo?.agreement?.let { view.showAgreement(it) }
        }
    }

    private fun navigateIfLoggedIn() {
        // Continue only navigates when the first-time passcode is complete and a smartphone
        // passcode is stored; otherwise the click does nothing.
        if (preferences.isFirstTimePasscodeCompleteCurrent) {
            val smartPhonePasscode = preferences.getCurrentSmartPhonePasscode()
            if (smartPhonePasscode != null) {
                view.showLoading()
                view.navigateToHome()
            }
        }
    }

    private fun checkMandatoryPermission() {
        // With fingerprint authentication unavailable, the permission click does nothing.
        if (preferences.isFingerprintAuthenticationAvailable) {
            view.showLoading()
            view.showMandatoryPermission()
        }
    }

    @UiThread
    fun onContinueClick(clickedView: View) {
        navigateIfLoggedIn()
    }

    fun onPasswordFocusChanged(hasFocus: Boolean) {
        model.passwordFocused = hasFocus
        updatePasswordIcon()
    }

    /**
     * Sets visibility, title and message on the model before notifying, so bound views read the
     * new values together.
     */
    fun showError(title: String, message: String) {
        setErrorVisibility(VISIBLE)
        setErrorTitle(title)
        setErrorMessage(message)
        notifyPropertyChanged(85)
        notifyPropertyChanged(84)
        notifyPropertyChanged(86)
        notifyPropertyChanged(229)
    }

    fun setPasswordError(value: String?) {
        // Non-empty text flags the error and sets the warning icon, hidden. Null or empty text
        // clears the flag and recomputes the icon from focus and mask.
        if (value != null && value.isNotEmpty()) {
            model.isPasswordError = true
            view.setPasswordIcon(R.drawable.ic_warning_sign)
            view.setPasswordIconVisible(false)
        } else {
            model.isPasswordError = false
            updatePasswordIcon()
        }
        // The field's error text is always passed on, including null to clear it.
        view.setPasswordError(value)
    }

    fun updatePasswordIcon() {
        // Icon rules: an error shows the warning icon, hidden; focused and masked shows
        // ic_hide_password; focused and unmasked shows ic_show_password; unfocused shows a
        // transparent, hidden icon. For example, gaining focus while masked gives a visible
        // ic_hide_password.
        if (!model.isPasswordError) {
            if (model.passwordFocused) {
                if (model.passwordMasked) {
                    view.setPasswordIcon(R.drawable.ic_hide_password)
                } else {
                    view.setPasswordIcon(R.drawable.ic_show_password)
                }
                view.setPasswordIconVisible(true)
            } else {
                view.setPasswordIcon(R.drawable.ic_transparent)
                view.setPasswordIconVisible(false)
            }
        } else {
            view.setPasswordIcon(R.drawable.ic_warning_sign)
            view.setPasswordIconVisible(false)
        }
    }

    fun setUsernameError(value: String?) {
        // Null and empty text both count as no error and pick the transparent icon.
        val isValueAvailable = value != null && value.isNotEmpty()
        model.isUsernameError = isValueAvailable
        view.setUsernameError(value)
        val resIdentifier = if (isValueAvailable) R.drawable.ic_warning_sign else R.drawable.ic_transparent
        view.setUsernameIcon(resIdentifier)
    }

    fun revalidateUsername() {
        // Only refreshes an error already flagged; it never raises or clears one.
        if (model.isUsernameError) {
            setUsernameError(resources.getString(R.string.error_enter_a_valid_username))
        }
    }

    /**
     * While the error panel shows, its button brings the fields back (the typed username kept).
     */
    @UiThread
    fun onSignInClick(clickedView: View) {
        if (model.errorVisibility == VISIBLE) hideError("") else validateCredentials()
    }

    fun togglePasswordMask() {
        // The model flag flips first, so updatePasswordIcon picks the icon for the new mask state.
        model.passwordMasked = !model.passwordMasked
        view.setPasswordMasked(model.passwordMasked)
        updatePasswordIcon()
    }

    private fun validateCredentials() {
        // Loading is shown before validation, even when a field is empty and no request is sent.
        view.showLoading()
        if (model.username.isNotEmpty() && model.password.isNotEmpty()) {
            // A missing push token is sent as an empty string.
            val token = deviceInfoProvider.getGcmToken() ?: ""
            sendLoginRequest(token)
        } else if (model.username.isEmpty() && model.password.isEmpty()) {
            setUsernameError(resources.getString(R.string.error_enter_a_valid_username))
            setPasswordError(null)
        } else {
            if (model.username.isEmpty() && model.password.isNotEmpty()) {
                setUsernameError(resources.getString(R.string.error_enter_a_valid_username))
                setPasswordError(null)
            }
            if (model.username.isNotEmpty() && model.password.isEmpty()) {
                setPasswordError(resources.getString(R.string.error_enter_a_valid_password))
                setUsernameError(null)
            }
        }
    }

    private fun sendLoginRequest(deviceToken: String) {
        // The network id is always sent empty.
        val networkId = ""
        view.showProgress()
        val loginRequest = LoginRequest()
        loginRequest.setUsername(model.username)
        loginRequest.setPassword(model.password)
        loginRequest.setNetworkId(networkId)
        loginRequest.setAndroidId(deviceInfoProvider.getAndroidId())
        loginRequest.setGcmToken(deviceToken)
        loginRequest.setDeviceName(deviceInfoProvider.getDeviceName())
        loginRequest.setAppVersion(deviceInfoProvider.getAppVersion())
        loginRequest.setAppVersionCode(deviceInfoProvider.getAppVersionCode())
        loginRequest.setOsVersion(deviceInfoProvider.getOsVersion())

        val observable = interactor.login(loginRequest)
        // The request runs on the io scheduler and its callbacks on the ui scheduler; the
        // subscription is held in disposables.
        disposables.add(observable.subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribeWith(
                object : ResponseObserver<Response<SessionInfo>>() {
                    override fun onNext(response: Response<SessionInfo>) {
                        // Checks run in order. Any success code goes to handleLoginSuccess, 401
                        // gives the username-and-password mismatch message, codes
                        // HttpStatus.isForbidden accepts give the not-authorized message, and all
                        // others take their text from errorMessageProvider.
                        if (response.isSuccessful) {
                            handleLoginSuccess(response.body())
                        } else if (response.code() == HTTP_UNAUTHORIZED) {
                            showCredentialsError()
                        } else if (HttpStatus.isForbidden(response.code())) {
                            showUnauthorizedError()
                        } else {
                            val errorMessage = errorMessageProvider.getErrorMessage(response, true)
                            showError(resources.getString(R.string.error_sign_in_failed), errorMessage)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // hideViewLoading runs after both completion and error.
                        hideViewLoading()
                        onRequestFailed(e)
                    }

                    override fun onComplete() {
                        hideViewLoading()
                    }
                })
        )
    }

    fun routeAfterAuth() {
        // Users who have neither completed nor deferred the first-time passcode go to the
        // agreement screen; everyone else goes to the dashboard and this view closes.
        if (!preferences.isFirstTimePasscodeCompleteCurrent && !preferences.isFirstTimePasscodeDeferredCurrent) {
            view.navigateToAgreement()
        } else {
            view.navigateToDashboard()
            closeView()
        }
    }

    override fun init() {
        // These are the only assignments of the collaborators in this class.
        interactor = UserInteractor()
        preferences = AppPreferences()
        deviceInfoProvider = DeviceInfoProvider()
        errorMessageProvider = ErrorMessageProvider()
        resources = AppResourceAccessor()
        schedulers = AppSchedulerProvider()
    }
}
