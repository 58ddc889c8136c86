/*
 * Drives the link-new-account sign-in form. Text and focus callbacks from the bound layout write
 * the username, password and focus into modelState, and the derived button color, validity and
 * password end icon are pushed back through data-binding notifications and LiveData. A sign-in
 * click validates the two fields, then either shows per-field errors or sends a LoginRequest
 * through the interactor on the IO scheduler and handles the response on the main scheduler. A
 * successful response stores the session token and user id in preferences, puts back earlier
 * fingerprint and passcode settings that the save left off or blank, resets the API service
 * factories and signals linkSucceeded. The dependencies are lateinit and are set in initialize, so
 * it must run before any handler does.
 */
package app.linkaccount

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.passcode.HttpStatus
import app.passcode.asLiveData
import app.preferences.AppPreferences
import app.providers.AppSchedulerProvider
import app.providers.DeviceInfoProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import app.remote.LogApiServiceFactory
import app.remote.SaaApiServiceFactory
import app.remote.UserInteractor
import network.ResponseObserver
import app.viewmodel.StateViewModel
import com.drararo.streamline3admin.common.models.api.LoginRequest
import com.drararo.streamline3admin.common.models.api.SessionInfo
import com.drararo.streamline3admin.edu.BR
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountModelState
import resources.AppResourceAccessor
import resources.ResourceAccessor
import retrofit2.Response

class LinkNewAccountViewModel(state: SavedStateHandle)
	: StateViewModel<LinkNewAccountModelState>(state) {

	/**
	 * Creates every dependency declared at the end of the class; all are lateinit, so reading one
	 * before this runs throws UninitializedPropertyAccessException.
	 */
	override fun initialize() {
		interactor = UserInteractor()
		sharedPreferencesContainer = AppPreferences()
		deviceInfoProvider = DeviceInfoProvider()
		errorMessageProvider = ErrorMessageProvider()
		resources = AppResourceAccessor()
		schedulers = AppSchedulerProvider()
	}

	// region LiveData
	private val busy										= MutableLiveData<Boolean>()
	/**
	 * True while a sign-in is in progress; setBusy sets it, and it is cleared when validation
	 * fails or when the request completes or errors.
	 */
	val loadingState: LiveData<Boolean>							= busy.asLiveData()

	private val linkSucceededEvent								= MutableLiveData<Boolean>()
	val linkSucceeded: LiveData<Boolean>					= linkSucceededEvent.asLiveData()

	private val nextVisible									= MutableLiveData<Boolean>()
	/**
	 * Backed by nextVisible, which only showBusy sets, so it fires on a next click.
	 */
	val hideKeyboard: LiveData<Boolean>					= nextVisible.asLiveData()

	private val usernameErrorText							= MutableLiveData<String>()
	val usernameError: LiveData<String>				= usernameErrorText.asLiveData()

	private val passwordErrorText							= MutableLiveData<String>()
	val passwordError: LiveData<String>				= passwordErrorText.asLiveData()

	private val usernameErrorIcon							= MutableLiveData<Int>()
	/**
	 * Drawable for the username end icon: the warning sign while an error is set, otherwise the
	 * transparent icon.
	 */
	val usernameEndIcon: LiveData<Int>				= usernameErrorIcon.asLiveData()

	private val passwordErrorIcon							= MutableLiveData<Int>()
	/**
	 * Drawable for the password end icon, chosen by updatePasswordIcon or setPasswordError.
	 */
	val passwordEndIcon: LiveData<Int>				= passwordErrorIcon.asLiveData()

	private val passwordIconVisible							= MutableLiveData<Boolean>()
	/**
	 * True only when the password field is focused and has no error, so the end icon can be tapped
	 * to toggle masking.
	 */
	val passwordTouchEnabled: LiveData<Boolean>			= passwordIconVisible.asLiveData()

	private val passwordToggleVisible						= MutableLiveData<Boolean>()
	/**
	 * Carries the current passwordMasked flag after each end-icon click.
	 */
	val passwordVisible: LiveData<Boolean>		= passwordToggleVisible.asLiveData()

	/**
	 * Observed by the fragment, which then asks its navigator for the reset-password screen.
	 */
	private val resetPasswordRequested						= MutableLiveData<Boolean>()
	val navigateToResetPassword: LiveData<Boolean>			= resetPasswordRequested.asLiveData()

	// endregion

	/**
	 * Puts back the model state saved with the fragment, if there is one.
	 */
	fun restoreState() {
		// Nothing changes when no state was saved.
		getSavedModelState()?.let { setModelState(it) }
	}

	fun onPasswordEndIconClicked() {
		// Flips masking, then publishes the new flag and recomputes the icon; with focus and no
		// error, masked gives ic_hide_password and unmasked gives ic_show_password.
		modelState.passwordMasked 	= !modelState.passwordMasked
		setPasswordToggleVisible(modelState.passwordMasked)
		updatePasswordIcon()
	}

	@UiThread
	fun onDismissClick(v: View) {
		setBusy()
		showDialogNow()
	}

	@UiThread
	fun onPasswordTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
		modelState.password = "$s"

		// nextButtonColor and inputValid both derive from hasCredentials, which reads the new
		// text.
		notifyPropertyChanged(BR.nextButtonColor)
		notifyPropertyChanged(BR.inputValid)
	}

	@UiThread
	fun onUsernameTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
		modelState.username = "$s"

		// Same refresh as for the password, since either field can flip hasCredentials.
		notifyPropertyChanged(BR.nextButtonColor)
		notifyPropertyChanged(BR.inputValid)
	}

	@UiThread
	fun onNextClick(v: View) {
		// Only marks busy and signals hideKeyboard; the sign-in itself starts from onSignInClick.
		showBusy()
	}

	private fun showBusy() {
		setBusy()
		nextVisible.value = true

	}

	private fun setBusy() {
		busy.value = true
	}

	private fun showLinkSucceeded() {
		linkSucceededEvent.value = true
	}

	private fun validateAndSignIn() {
		// busy is set before checking, and each failing branch clears it again, so it stays true
		// only when a request is sent.
		setBusy()

		val usernameLength = modelState.username.length
		val passwordLength = modelState.password.length

		// Checks raw length rather than blankness, so a username made of spaces counts as filled
		// here even though hasCredentials treats it as empty.
		when {
			usernameLength > 0 && passwordLength > 0 -> {
				// Run Network Calls
				val firebaseToken = deviceInfoProvider.getGcmToken()
				submitSignIn(firebaseToken)
			}

			usernameLength == 0 && passwordLength == 0 -> {
				busy.value = false
				setUsernameError(resources.getString(R.string.error_enter_a_valid_username))
				setPasswordError(null) // Clear any password errors if any
			}

			else -> {
				// Exactly one field is empty here, so exactly one of the two checks below applies;
				// for example, username "a" with an empty password sets only the password error
				// and clears the username one.
				busy.value = false
				if (usernameLength == 0 && passwordLength > 0) {
					setUsernameError(resources.getString(R.string.error_enter_a_valid_username))
					setPasswordError(null) // Clear any password errors if any
				}
				if (usernameLength > 0 && passwordLength == 0) {
					setPasswordError(resources.getString(R.string.error_enter_a_valid_password))
					setUsernameError(null) // Clear any username errors if any
				}
			}
		}
	}

	private fun submitSignIn(gcmToken: String) {
		showLoading()

		// The request carries the typed credentials, the given token and device details from
		// deviceInfoProvider.
		val loginRequest		= LoginRequest()
		loginRequest.setUsername(modelState.username)
		loginRequest.setPassword(modelState.password)
		loginRequest.setNetworkId("")
		loginRequest.setAndroidId(deviceInfoProvider.getAndroidId())
		loginRequest.setGcmToken(gcmToken)
		loginRequest.setDeviceName(deviceInfoProvider.getDeviceName())
		loginRequest.setAppVersion(deviceInfoProvider.getAppVersion())
		loginRequest.setAppVersionCode(deviceInfoProvider.getAppVersionCode())
		loginRequest.setOsVersion(deviceInfoProvider.getOsVersion())

		// Subscribes on the IO scheduler and observes on the main one, so the callbacks can set
		// LiveData values directly; the disposable is kept in disposables.
		disposables.add(
				interactor.login(loginRequest)
						.subscribeOn(schedulers.getIOScheduler())
						.observeOn(schedulers.getMainScheduler())
						.subscribeWith(object : ResponseObserver<Response<SessionInfo>>() {
							override fun onNext(registerResponse: Response<SessionInfo>) {
								// Branches in order: any successful status applies the session,
								// 401 reports mismatched credentials, a server-error status
								// reports the user type as not authorized, and anything else shows
								// the message errorMessageProvider builds from the response.
								when {
									registerResponse.isSuccessful -> {
										applySignInResult(registerResponse.body())
									}
									registerResponse.code() == 401 -> {
										showCredentialsMismatch()
									}
									HttpStatus.isServerError(registerResponse.code()) -> {
										showUserTypeNotAuthorized()
									}
									else -> {
										val responseError = errorMessageProvider.getErrorMessage(registerResponse, true)
										showRequestError(responseError)
									}
								}
							}

							// busy is cleared on completion rather than in onNext, so it stays set
							// while the result is applied.
							override fun onComplete() {
								hideLoading()
								busy.value = false
							}

							// A failed stream also clears loading and busy before showing the
							// failure message.
							override fun onError(throwable: Throwable) {
								hideLoading()
								busy.value = false
								showRequestFailure(throwable)
							}

						})
		)
	}

	private fun applySignInResult(sessionInfo: SessionInfo?) {
		// A missing body or token stores an empty token, and a missing body gives a user id of -1
		// below.
		modelState.backendToken = sessionInfo?.token ?: ""

		// The fingerprint and passcode settings are read before the user id and token are saved,
		// so they can be put back if those saves leave them off or blank.
		val oldSmartPhonePasscode 												= sharedPreferencesContainer.getCurrentSmartPhonePasscode()
		val oldIsFirstTimePasscodeComplete  									= sharedPreferencesContainer.isFirstTimePasscodeCompleteCurrent
		val oldIsFirstTimePasscodeDeferred  									= sharedPreferencesContainer.isFirstTimePasscodeDeferredCurrent
		val oldIsFingerPrintEnabled         									= sharedPreferencesContainer.isFingerprintEnabled
		val userId																= sessionInfo?.userId ?: -1

		sharedPreferencesContainer.saveUserId(modelState.username, userId)
		sharedPreferencesContainer.setBackendToken(modelState.backendToken)


		// Restore the fingerprint setting if it was enabled before and is now off.
		if (!sharedPreferencesContainer.isFingerprintEnabled && oldIsFingerPrintEnabled) {
			sharedPreferencesContainer.setUseFingerprint(oldIsFingerPrintEnabled)
		}

		val currentPhonePasscode               	= sharedPreferencesContainer.getCurrentSmartPhonePasscode()

		// Copies back the old passcode and both first-time flags only when the passcode is now
		// null or blank and an old one existed.
		if (currentPhonePasscode.isNullOrBlank() && oldSmartPhonePasscode != null) {
			sharedPreferencesContainer.setSmartPhonePasscode(oldSmartPhonePasscode)
			sharedPreferencesContainer.setFirstTimePasscodeComplete(oldIsFirstTimePasscodeComplete)
			sharedPreferencesContainer.setFirstTimePasscodeDeferred(oldIsFirstTimePasscodeDeferred)
		}

		//Reset the services because the backend token has changed.
		SaaApiServiceFactory.reset()
		LogApiServiceFactory.reset()

		// Signals success and then shows the dialog, after preferences and services have been
		// updated.
		showLinkSucceeded()
		showDialogNow()
	}

	private fun showRequestError(errorMessage: String) {
		showError(resources.getString(R.string.error_sign_in_failed), errorMessage)
	}

	/**
	 * Uses the same header as the other sign-in failures, with a message built from the throwable.
	 */
	private fun showRequestFailure(throwable: Throwable) {
		showError(resources.getString(R.string.error_sign_in_failed), errorMessageProvider.getErrorMessage(throwable, true))
	}

	private fun showCredentialsMismatch() {
		val header 	= resources.getString(R.string.error_sign_in_failed)
		val body 	= resources.getString(R.string.error_username_and_password_do_not_match_message)

		showError(header, body)
	}

	private fun showUserTypeNotAuthorized() {
		val header 	= resources.getString(R.string.error_sign_in_failed)
		val body 	= resources.getString(R.string.osg_error_user_type_not_authorized_for_application)

		showError(header, body)
	}

	/**
	 * Whether both username and password are filled in; backs the
	 * next button color and input valid bindings.
	 */
	private fun hasCredentials() =
			!modelState.username.isBlank()
					&& !modelState.password.isBlank()

	fun onPasswordFocusChanged(hasFocus: Boolean) {
		modelState.passwordFocused = hasFocus
		updatePasswordIcon()
	}

	/**
	 * errorVisibility becomes VISIBLE and all four bindings are notified, since
	 * errorHiddenVisibility derives from it.
	 */
	fun showError(title: String, message: String) {
		errorVisibility = View.VISIBLE
		errorTitle		= title
		errorMessage	= message

		notifyPropertyChanged(BR.errorTitle)
		notifyPropertyChanged(BR.errorMessage)
		notifyPropertyChanged(BR.errorVisibility)
		notifyPropertyChanged(BR.errorHiddenVisibility)
	}

	fun setPasswordError(bodyErrorText: String?) {
		// Null and empty text are treated alike, and both clear the error.
		if (bodyErrorText != null && bodyErrorText.isNotEmpty()) {
			modelState.isPasswordError = true
			setPasswordErrorIcon(R.drawable.ic_warning_sign)
			setPasswordIconVisible(false)
		} else {
			modelState.isPasswordError = false
			// Reset icon based on input focus and passwordMasked state
			updatePasswordIcon()
		}

		// Set last, so a null or empty argument also clears the shown text.
		setPasswordErrorText(bodyErrorText)
	}

	/**
	 * Icon and touch are chosen in this order: an error wins, then focus, then masking; an
	 * unfocused field without an error gets the transparent icon and no touch.
	 */
	fun updatePasswordIcon() {
		if (modelState.isPasswordError) {
			setPasswordErrorIcon(R.drawable.ic_warning_sign)
			setPasswordIconVisible(false)
		} else {
			if (modelState.passwordFocused) {
				if (modelState.passwordMasked) {
					setPasswordErrorIcon(R.drawable.ic_hide_password)
				} else {
					setPasswordErrorIcon(R.drawable.ic_show_password)
				}
				setPasswordIconVisible(true)
			} else {
				setPasswordErrorIcon(R.drawable.ic_transparent)
				setPasswordIconVisible(false)
			}
		}
	}

	fun setUsernameError(bodyErrorText: String?) {
		val errorIcon: Int
		if (bodyErrorText != null && bodyErrorText.isNotEmpty()) {
			modelState.isUsernameError = true
			errorIcon				= R.drawable.ic_warning_sign
		} else {
			modelState.isUsernameError = false
			errorIcon				= R.drawable.ic_transparent
		}
		setUsernameErrorText(bodyErrorText)
		setUsernameErrorIcon(errorIcon)
	}

	/**
	 * Re-applies the username message only while an error is already shown; it never raises a new
	 * one.
	 */
	fun revalidateUsername() {
		if (modelState.isUsernameError) {
			setUsernameError(resources.getString(R.string.error_enter_a_valid_username))
		}
	}

	/**
	 * Notifies no binding, so nextButtonColor and inputValid keep their last values until a text
	 * callback runs.
	 */
	fun setUsername(username: String) {
		modelState.username = username
	}

	@Bindable
	fun getUsername() = modelState.username

	/**
	 * Active color only when both fields hold non-blank text.
	 */
	@Bindable
	fun getNextButtonColor() =
			if (hasCredentials()) R.color.passcode_change_next_button_active
	else R.color.passcode_change_next_button_inactive

	@Bindable
	fun isInputValid() = hasCredentials()

	@UiThread
	fun onSignInClick(v: View) {
		validateAndSignIn()
	}

	/**
	 * Opposite of errorVisibility only for GONE: GONE gives VISIBLE, while VISIBLE or INVISIBLE
	 * give GONE.
	 */
	@Bindable
	fun getErrorHiddenVisibility() =
			if (modelState.errorVisibility == View.GONE) View.VISIBLE else View.GONE

	// region StateLifeData Bindings

	@get:Bindable
	var errorMessage: String
		get() = modelState.errorMessage
		set(value) { modelState.errorMessage = value	}

	@get:Bindable
	var errorTitle: String
		get() = modelState.errorTitle
		set(value) { modelState.errorTitle = value	}

	/**
	 * Setting this sends no notification by itself; showError sends it.
	 */
	@get:Bindable
	var errorVisibility: Int
		get() = modelState.errorVisibility
		set(value) { modelState.errorVisibility = value	}

	/**
	 * Writes the model directly without notifying inputValid or nextButtonColor.
	 */
	@get:Bindable
	var password: String
		get() = modelState.password
		set(password) { modelState.password = password	}

	private fun setPasswordErrorIcon(@DrawableRes icon: Int) {
		passwordErrorIcon.value = icon
	}

	private fun setPasswordIconVisible(visible: Boolean) {
		passwordIconVisible.value = visible
	}

	private fun setPasswordErrorText(bodyErrorText: String?) {
		passwordErrorText.value = bodyErrorText
	}

	private fun setPasswordToggleVisible(visible: Boolean) {
		passwordToggleVisible.value = visible
	}

	private fun setUsernameErrorIcon(@DrawableRes errorIcon: Int) {
		usernameErrorIcon.value = errorIcon
	}

	private fun setUsernameErrorText(bodyErrorText: String?) {
		usernameErrorText.value = bodyErrorText
	}

	// endregion

	// region Dependencies
	protected lateinit var interactor: UserInteractor
	protected lateinit var sharedPreferencesContainer: AppPreferences
	protected lateinit var deviceInfoProvider: DeviceInfoProvider
	protected lateinit var errorMessageProvider: ErrorMessageProvider
	protected lateinit var resources: ResourceAccessor
	protected lateinit var schedulers: SchedulerProvider
	// endregion
}
