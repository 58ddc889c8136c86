package app.viewmodel

import kotlinx.coroutines.Job as UserActionResponse
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import parcels.ModelStateBundler
import app.passcode.asLiveData as readOnly
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import ui.presenter.PresenterBase
import app.viewmodel.StateViewModel.Companion.VIEW_MODEL_STATE_KEY

// MS: Model State
abstract class BaseViewModel<MS : Any>(
    private val state: SavedStateHandle
) : PresenterBase() {

    /**
     * Returns the saved model state, otherwise `null` if no saved state.
     */
    fun getSavedModelState(): MS? {
        // Uses the key declared in StateViewModel, so state saved by either base class is read
        // back under the same name.
        return ModelStateBundler.unwrap(state[VIEW_MODEL_STATE_KEY])
    }

    // We use DisposableBag to collect multiple subscriptions into one object and release them all at once.
    private var disposables: DisposableBag = DisposableBag()
    private var pendingJobs: MutableList<UserActionResponse> = mutableListOf<UserActionResponse>()

    /**
     * Holds the model state (a.k.a the view model's state).
     */
    var modelState: MS? = null
        private set

    /**
     * Sets the model state value.
     */
    fun setModelState(modelState: Any?) {
        try {
            modelState as MS
            this.modelState = modelState
        } catch (rte: RuntimeException) {
            rte.printStackTrace()
        }
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading.readOnly()

    private val _error = MutableLiveData<String?>()
    val error = _error.readOnly()

    private val _message = MutableLiveData<String?>()
    val message = _message.readOnly()

    /**
     * Event to show a pop-up dialog.
     */
    private val _dialog = MutableLiveData<Boolean>()
    val dialog = _dialog.readOnly()

    /**
     * initialize runs from this base constructor before any subclass property initializers, so
     * overrides must not rely on subclass fields yet.
     */
    init {
        initialize()
    }

    fun onStart(): Unit {
    }

    fun onStop(): Unit {
    }

    abstract fun initialize()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun hideLoading() {
        _loading.value = false
    }

    open fun cancelPending() {
        disposables.clear()

        for (job in pendingJobs) {
            job.cancel()
        }
        pendingJobs.clear()
        hideLoading()
    }

    /**
     * Same steps as cancelPending, but it cannot be overridden. This lets reset always run this
     * fixed sequence even when a subclass customizes cancelPending.
     */
    fun cancelAll() {
        disposables.clear()

        for (job in pendingJobs) {
            job.cancel()
        }
        pendingJobs.clear()
        hideLoading()
    }

    fun showDialog() {
        _dialog.value = true
    }

    /**
     * Resets the view model by cancelling all pending work.
     */
    fun reset() {
        cancelAll()
    }

    /**
     * Saves the view model's state into the saved state handle.
     */
    fun saveState(bundle: Bundle) {
        // modelState is nullable here, so this passes null to the bundler when no state has been
        // set.
        state[VIEW_MODEL_STATE_KEY] = ModelStateBundler.wrap(modelState)
    }
}
