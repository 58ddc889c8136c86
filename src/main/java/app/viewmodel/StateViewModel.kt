/*
 * Base for view models that keep one model state object and persist it in a SavedStateHandle
 * through ModelStateBundler under a fixed key. It publishes loading, error, message and dialog
 * events as read-only LiveData. Subclasses set up work in initialize() and track Rx subscriptions
 * in disposables and coroutine jobs in pendingJobs. cancelPending() tears both down and hides
 * loading.
 */
package app.viewmodel

import kotlinx.coroutines.Job as UserActionResponse
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import parcels.ModelStateBundler
import app.passcode.asLiveData as readOnly
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import ui.presenter.PresenterBase

// MS: Model State
abstract class StateViewModel<MS : Any>(
    private val state: SavedStateHandle
) : PresenterBase() {
    companion object {
        /**
         * BaseViewModel imports this too, so both classes store saved model state under this one
         * entry of the handle.
         */
        const val VIEW_MODEL_STATE_KEY = "VIEW_MODEL_STATE_KEY"
    }

    fun getSavedModelState(): MS? {
        return ModelStateBundler.unwrap(state[VIEW_MODEL_STATE_KEY])
    }

    protected var disposables: DisposableBag = DisposableBag()
        private set
    protected var pendingJobs: MutableList<UserActionResponse> = mutableListOf<UserActionResponse>()
        private set

    /**
     * Reading this before setModelState has run throws UninitializedPropertyAccessException, and
     * saveState reads it, so a state must be set first.
     */
    lateinit var modelState: MS
        private set

    fun setModelState(modelState: Any?) {
        try {
            this.modelState = modelState as MS
        } catch (cce: TypeCastException) {
            cce.printStackTrace()
        }
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading.readOnly()

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error.readOnly()

    private val _message = MutableLiveData<String?>()
    val message: LiveData<String?> = _message.readOnly()

    private val _dialog = MutableLiveData<Boolean>()
    val dialog = _dialog.readOnly()

    /**
     * Runs in the base constructor after the fields above are set but before subclass property
     * initializers, so initialize() overrides must not rely on subclass fields.
     */
    init {
        initialize()
    }

    fun onStart(){}

    fun onStop() {
    }

    fun getSavedStateHandle(): SavedStateHandle {
        return state
    }

    abstract fun initialize()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    /**
     * clear() leaves the bag usable for later subscriptions, while each job is cancelled and then
     * dropped from the list.
     */
    open fun cancelPending() {
        disposables.clear()
        for (job in pendingJobs) {
            job.cancel()
        }
        pendingJobs.clear()
        hideLoading()
    }

    fun showMessage(message: String) {
        _message.value = message
    }

    open fun showError(message: String) {
        _error.value = message
    }

    fun showDialog() {
        _dialog.value = true
    }

    fun showDialogNow() {
        _dialog.value = true
    }

    /**
     * Saves the view model's state into the saved state handle.
     */
    fun saveState(bundle: Bundle) {
        state[VIEW_MODEL_STATE_KEY] = ModelStateBundler.wrap(modelState)
    }
}
