/*
 * Base dialog fragment that pairs a data-binding layout with a view model built from a Parcelable
 * model state. On creation the state comes from the saved bundle when the fragment is being
 * recreated, or otherwise from the host activity's intent through getModelStateFromIntent, and
 * createViewModel turns it into viewModel. Subclasses call inflateBinding while creating their
 * view to fill binding. The view model is started on each resume, disposed on each stop and told
 * to stop on destroy, and its modelState is saved under a fixed key so the next onCreate can read
 * it back.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import ui.viewmodel.DisplayViewModel

abstract class BindingViewModelDialogFragment<BD : ViewDataBinding, VM: DisplayViewModel<*, MS>, MS : Parcelable>: DialogFragment() {
    //region Field members
    protected lateinit var viewModel: VM
    protected lateinit var binding: BD
    //endregion

    fun showToast(message: String) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT)
                .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run here so viewModel is assigned before onResume, onStop or onSaveInstanceState
        // use it.
        restoreViewModel(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onStop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored by restoreViewModel under the same key when the dialog is recreated.
        outState.putParcelable(MODEL_STATE_KEY, viewModel.modelState)
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispose()
    }

    protected fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, attachToRoot: Boolean, @LayoutRes resourceId: Int): View {
        // The generated binding class for resourceId is inferred from the type of the binding
        // field.
        binding = DataBindingUtil.inflate(inflater, resourceId, container, attachToRoot)
        // Specify the fragment as the lifecycle owner.
        binding.lifecycleOwner = this
        return binding.root
    }

    protected fun restoreViewModel(savedInstanceState: Bundle?) {
        try {
            val viewModelState: MS =
                    if (savedInstanceState == null) getModelStateFromIntent(activity?.intent)
                    else savedInstanceState.getParcelable<Parcelable>(MODEL_STATE_KEY) as MS

            viewModel = createViewModel(viewModelState)
        } catch (e: TypeCastException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected abstract fun getModelStateFromIntent(intent: Intent?): MS
    /**
     * Called once per onCreate with the restored or intent-derived state; the result becomes
     * viewModel.
     */
    protected abstract fun createViewModel(modelState: MS): VM

    companion object {
        private const val MODEL_STATE_KEY = "MODEL_STATE_KEY"
    }
}
