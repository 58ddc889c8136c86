package app.base

import androidx.lifecycle.SavedStateHandle
import app.providers.ErrorMessageProvider
import app.remote.NotificationsInteractor
import app.viewmodel.StateViewModel
import kotlinx.coroutines.Job
import resources.AppResourceAccessor
import resources.ResourceAccessor

/**
 * Base of coroutine view models that call the app's API through `api`. The model state is read as
 * `state`; each launched job is added to `jobs` and cancelled with the pending work. Loading is
 * shown per tag and hidden when the last tag is released.
 */
abstract class BaseViewModel<MS : Any>(savedState: SavedStateHandle) : StateViewModel<MS>(savedState) {

    protected val api = NotificationsInteractor()
    protected val errorParser = ErrorMessageProvider()
    protected val resources: ResourceAccessor = AppResourceAccessor()
    protected val jobs = mutableListOf<Job>()
    private val loadingTags = mutableSetOf<String>()

    val state: MS
        get() = modelState

    final override fun initialize() {
        onInit()
    }

    /**
     * Runs from the base constructor, before the subclass's own property initializers.
     */
    open fun onInit() {
    }

    fun showLoading(tag: String) {
        loadingTags.add(tag)
        showLoading()
    }

    fun hideLoading(tag: String) {
        loadingTags.remove(tag)
        if (loadingTags.isEmpty()) {
            hideLoading()
        }
    }

    fun showToast(message: String) {
        showMessage(message)
    }

    /**
     * Errors reach the screen as one-off messages through StateViewModel.error, so no error stays
     * on screen to remove.
     */
    fun resetErrors() {
    }

    open fun handleError(throwable: Throwable) {
        showError(errorParser.getErrorMessage(throwable, true))
    }

    override fun cancelPending() {
        for (job in jobs) {
            job.cancel()
        }
        jobs.clear()
        loadingTags.clear()
        super.cancelPending()
    }
}
