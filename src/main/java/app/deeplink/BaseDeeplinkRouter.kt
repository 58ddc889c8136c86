/*
 * Routes incoming deeplink intents. handleDeeplink lowercases the scheme and host, then hands
 * https links on allowed hosts to the subclass's handleWebDeeplink. The subclass calls
 * deferUntilSignedIn, which either fetches the link's action at once or saves it in AppPreferences
 * and opens sign-in, after which resumeDeeplink can fetch it. fetchDeeplink queries
 * NotificationsInteractor in a coroutine, shows failures as toasts, and passes successful
 * responses without an error to handleResponseAction.
 */
package app.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.providers.ErrorMessageProvider
import app.passcode.ApiErrorMessages
import app.preferences.AppPreferences
import app.remote.NotificationsInteractor
import resources.AppResourceAccessor
import resources.ResourceAccessor
import com.drararo.streamline3admin.common.models.api.UserActionResponse
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.signin.SigninActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class BaseDeeplinkRouter (
    private val activity: Activity
) {
    protected lateinit var jobs: MutableList<Job>
    protected lateinit var sharedPreferencesContainer: AppPreferences
    protected lateinit var interactor: NotificationsInteractor
    protected lateinit var resources: ResourceAccessor
    protected lateinit var errorMessageProvider: ErrorMessageProvider

    /**
     * initDependencies runs during base construction, so an override executes before the
     * subclass's own property initializers and must not rely on them.
     */
    init {
        initDependencies()
    }

    open fun initDependencies() {
        jobs = mutableListOf()
        sharedPreferencesContainer = AppPreferences()
        interactor = NotificationsInteractor()
        resources = AppResourceAccessor()
        errorMessageProvider = ErrorMessageProvider()
    }

    fun handleDeeplink(deeplinkIntent: Intent) {
        // A missing data Uri throws IllegalArgumentException. Scheme and host come back
        // lowercased, so HTTPS on My.Vendor.Example still matches below.
        val uri = deeplinkIntent.data ?: throw IllegalArgumentException(resources.getString(R.string.deeplink_uri_cannot_be_null))
        val scheme = UriComponents.getScheme(uri)
        val host = UriComponents.getHost(uri)
        // Any other scheme, or an https host not accepted by isAllowedHost, is ignored without
        // feedback.
        if (scheme == "osg") {
            handleOsgLink(uri)
        } else if (scheme == "https" && isAllowedHost(host)) {
            handleWebDeeplink(uri)
        }
    }

    /**
     * Handles deeplinks of the form osg://, a custom scheme.
     * Currently does nothing.
     */
    private fun handleOsgLink(uri: Uri) {
    }

    /**
     * Handles deeplinks of the form https:// whose host is allowed.
     */
    abstract fun handleWebDeeplink(uri: Uri)

    /**
     * With a backend token, the pending state is cleared and the action is fetched now. Otherwise
     * path and query are saved as pending and sign-in starts with the task cleared, so the link is
     * kept through sign-in.
     */
    protected fun deferUntilSignedIn(path: String, uri: Uri) {
        val query = UriComponents.getQuery(uri)
        if (sharedPreferencesContainer.hasBackendToken()) {
            sharedPreferencesContainer.setDeeplinkPending(false)
            sharedPreferencesContainer.setPendingDeeplinkData(PendingDeeplinkData())
            fetchDeeplink(path, query)
        } else {
            sharedPreferencesContainer.setDeeplinkPending(true)
            sharedPreferencesContainer.setPendingDeeplinkData(PendingDeeplinkData(path = path, query = query))
            SigninActivity.startClearingTask(activity, true)
        }
    }

    /**
     * Leaves the same preferences state as the signed-in branch of deferUntilSignedIn: pending
     * false and empty data.
     */
    fun resumeDeeplink(path: String, query: String) {
        sharedPreferencesContainer.setDeeplinkPending(false)
        sharedPreferencesContainer.setPendingDeeplinkData(PendingDeeplinkData())
        fetchDeeplink(path, query)
    }

    fun fetchDeeplink(path: String, query: String) {
        // Each call launches on a new MainScope and adds the Job to jobs, so toasts and handlers
        // run on the main thread.
        jobs.add(MainScope().launch {
            try {
                val response = interactor.fetchDeeplink(path, query)
                if (response.isSuccessful) {
                    handleResponse(response.body())
                } else {
                    // Non-successful responses get ErrorMessageProvider's text with a retry hint.
                    // Thrown exceptions go to showApiError instead.
                    showError(errorMessageProvider.getErrorMessage(response, showRetryMessage = true))
                }
            } catch (throwable: Throwable) {
                showApiError(throwable)
            }
        })
    }

    fun showError(message: String) {
        showToast(message = message)
    }

    fun showApiError(throwable: Throwable) {
        showToast("${resources.getString(R.string.api_call_error)}${throwable.localizedMessage}")
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null body is dropped silently. When error is set, the toast shows ApiErrorMessages' mapped
     * text, or the raw code if the mapping is null or blank. For example, an unmapped code X shows
     * X.
     */
    fun handleResponse(response: UserActionResponse?) {
        if (response != null) {
            if (response.error != null) {
                val errorCode = response.error
                val mappedMessage = ApiErrorMessages.getErrorMessage(response.error, resources)
                if (!mappedMessage.isNullOrBlank()) {
                    showToast(mappedMessage)
                } else {
                    showToast(errorCode)
                }
            } else {
                handleResponseAction(response)
            }
        }
    }

    abstract fun handleResponseAction(response: UserActionResponse?)

    /**
     * Exact comparison against the lowercased host, so a subdomain of a listed name does not pass.
     */
    private fun isAllowedHost(verifiedHostName: String): Boolean {
        return verifiedHostName == "my.vendor.example" ||
                verifiedHostName == "myosg.vendor.example" ||
                verifiedHostName == "mybeta.vendor.example" ||
                verifiedHostName == "mydevqa.vendor.example"
    }
}
