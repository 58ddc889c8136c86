/*
 * Base fragment, built on DataHolderDialogFragment, that pairs a data-binding layout with a
 * presenter created from a model state of any type. The state is wrapped into a Parcelable by
 * ModelStateBundler on save and unwrapped on recreation; on first creation it comes from the host
 * activity's intent through getModelStateFromIntent. onCreate sets dataHolder to a new
 * AnalyticsController before creating the presenter. The presenter is started on each resume, has
 * its disposables cleared on each pause and is told to stop on destroy.
 */
package fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.passcode.SnackbarHelper
import parcels.ModelStateBundler
import analytics.AnalyticsController
import ui.presenter.BasePresenter
import fragments.DataHolderDialogFragment as ScopedFragment

abstract class BindingViewModelFragment<BD : ViewDataBinding, VM: BasePresenter<*, MS>, MS, DV> : ScopedFragment() {

    protected lateinit var viewModel: VM
    protected lateinit var binding: BD

    fun showSnackbar(message: String) {
        SnackbarHelper.showSecondarySnackbar(activity, activity?.window?.decorView?.rootView, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataHolder = AnalyticsController()
        restoreViewModel(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onStop()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onStart in onResume: each resume starts the presenter again after the
        // previous pause cleared its disposables.
        viewModel.clearDisposables()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // MS has no Parcelable bound here, so the model goes through ModelStateBundler;
        // restoreViewModel reads it back with unwrap under the same key.
        outState.putParcelable(MODEL_STATE_KEY, ModelStateBundler.wrap(viewModel.model))
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    protected fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, attachToRoot: Boolean, @LayoutRes resourceId: Int): View {
        binding = DataBindingUtil.inflate(inflater, resourceId, container, attachToRoot)
        // Specify the fragment as the lifecycle owner.
        binding.lifecycleOwner = this
        return binding.root
    }

    protected fun restoreViewModel(savedInstanceState: Bundle?) {
        val viewModelState: MS =
                if (savedInstanceState == null) getModelStateFromIntent(activity?.intent)
                else ModelStateBundler.unwrap(savedInstanceState.getParcelable(MODEL_STATE_KEY))

            viewModel = createViewModel(viewModelState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected abstract fun getModelStateFromIntent(intent: Intent?): MS
    protected abstract fun createViewModel(modelState: MS): VM

    companion object {
        private const val MODEL_STATE_KEY = "MODEL_STATE_KEY"
    }
}
