package base

import androidx.lifecycle.SavedStateHandle
import app.providers.ErrorMessageProvider
import app.remote.NotificationsInteractor
import app.viewmodel.StateViewModel
import kotlinx.coroutines.Job
import resources.AppResourceAccessor
import resources.ResourceAccessor

/**
 * Base of coroutine view models that call the app's API through `apiService`. The model state is
 * read as `viewState()` (and `state` by the screens); launched jobs go into `jobs()` and are
 * cancelled with the pending work.
 */
abstract class BaseViewModel<MS : Any>(savedState: SavedStateHandle) : StateViewModel<MS>(savedState) {

    protected val apiService = NotificationsInteractor()
    protected val errorParser = ErrorMessageProvider()
    private val resources: ResourceAccessor = AppResourceAccessor()
    private val jobs = mutableListOf<Job>()

    val state: MS
        get() = modelState

    fun viewState(): MS = modelState

    fun resources(): ResourceAccessor = resources

    fun jobs(): MutableList<Job> = jobs

    /**
     * Runs from the base constructor, before the subclass's own property initializers.
     */
    override fun initialize() {
    }

    /**
     * Errors reach the screen as one-off messages through StateViewModel.error, so no error stays
     * on screen to remove.
     */
    fun clearErrors() {
    }

    /**
     * For subclasses that keep content to drop before new content is posted.
     */
    open fun clearContent() {
    }

    open fun showProgress(key: String) {
        showLoading()
    }

    open fun hideProgress(key: String) {
        hideLoading()
    }

    open fun showException(throwable: Throwable) {
        showError(errorParser.getErrorMessage(throwable, true))
    }

    override fun cancelPending() {
        for (job in jobs) {
            job.cancel()
        }
        jobs.clear()
        super.cancelPending()
    }
}
