/*
 * Base class for data-bound dialog fragments that own a StateViewModel. onCreate builds the view
 * model and gives it either fresh state or saved state, then subscribes to three LiveData streams.
 * Errors appear as a snackbar over the activity's root view, messages as a short toast, and any
 * non-null dialog value dismisses the fragment. The remaining lifecycle callbacks forward to the
 * view model: start on resume, cancel pending work on stop, stop on destroy, and save on
 * instance-state save. Subclasses supply the view model and the initial state.
 */
package ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.passcode.SnackbarHelper
import app.viewmodel.StateViewModel
import fragments.DataHolderDialogFragment as ScopedFragment

abstract class BaseDialogFragment<BD : ViewDataBinding, VM : StateViewModel<*>, MS, DV> : ScopedFragment() {

    protected lateinit var binding: BD

    protected lateinit var viewModel: VM

    private var cache: HashMap<*,*>? = null

    private fun observeViewModel() {
        viewModel.error.observe(this, Observer { error ->
            error?.let { showSnackbar(it) }
        })
        viewModel.message.observe(this, Observer { message ->
            message?.let { showToast(it) }
        })
        viewModel.dialog.observe(this, Observer {
            if (it != null) {
                // The allowing-state-loss variant does not throw when the fragment's state has
                // already been saved.
                dismissAllowingStateLoss()
            }
        })
    }

    open fun showSnackbar(message: String) {
        val  activity = this.activity
        val rootView = activity?.window?.decorView?.rootView
        SnackbarHelper.showSecondarySnackbar(activity, rootView, message)
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(savedInstanceState)
        // observeViewModel reads viewModel, so initViewModel must run first.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onStop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStart()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        viewModel.saveState(bundle)
    }

    override fun onStop() {
        super.onStop()
        viewModel.cancelPending()
    }

    protected fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
        attachToParent: Boolean, @LayoutRes layoutResId: Int): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, attachToParent)
        val root = binding.root
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views while the fragment is active.
        binding.lifecycleOwner = this
        return root
    }

    protected fun initViewModel(savedInstanceState: Bundle?) {
        try {
            viewModel = createViewModel()
            // Without a saved bundle, the state is built from the host activity's intent, which is
            // null when the fragment has no activity. Otherwise the view model supplies its own
            // saved state.
            viewModel.setModelState(if (savedInstanceState == null) createState(activity?.intent) else viewModel.getSavedModelState())
        } catch (e: RuntimeException) {
            // A RuntimeException from either step is printed and not rethrown, so onCreate goes on
            // to observeViewModel.
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    open fun clearCache() {
        cache?.clear()
    }

    companion object {
    }

    protected abstract fun createViewModel(): VM
    protected abstract fun createState(intent: Intent?): MS

}
