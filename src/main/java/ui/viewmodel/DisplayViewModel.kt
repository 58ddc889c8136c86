package ui.viewmodel

import android.os.Parcelable

import androidx.databinding.BaseObservable

import display.DisplayView

import java.lang.ref.WeakReference

/**
 * Base view model for view models associated with views and containing model state.
 */
abstract class DisplayViewModel<DV : DisplayView, MS : Parcelable>(displayView: DV, modelState: MS) : BaseObservable() {
    lateinit var modelState: MS
    protected lateinit var displayView: DV
    private lateinit var displayViewWeakReference: WeakReference<DV>
    protected lateinit var disposables: io.reactivex.disposables.CompositeDisposable

    // The display view is held weakly; null once it has been collected.
    protected fun displayViewOrNull(): DV? = displayViewWeakReference.get()

    /**
     * Initializer function for derived view model classes.
     */
    abstract fun initialize()

    init {
        this.modelState = modelState
        this.displayView = displayView
        displayViewWeakReference = WeakReference(this.displayView)
        disposables = io.reactivex.disposables.CompositeDisposable()
        // Runs from the base init, before subclass property initializers, so overrides must not
        // depend on subclass fields.
        initialize()
    }

    /**
     * Hides the display view's loading indicator, if the view is still referenced.
     */
    fun refreshDisplay() {
        displayViewOrNull()?.hideLoading()
    }

    /**
     * Disposes the held disposables and refreshes the display view. Cleared, not closed: the screen
     * stops under a screen it opens (a picker) and calls its view model again when it comes back.
     */
    fun dispose() {
        // Disposal happens before the refresh, and the refresh is skipped if the view has been
        // collected.
        disposables.clear()
        refreshDisplay()
    }

    /**
     * Shows the display view's loading indicator, if the view is still referenced.
     */
    fun resumeView() {
        displayViewOrNull()?.showLoading()
    }

    fun onStart() {

    }

    fun onStop() {

    }
}
