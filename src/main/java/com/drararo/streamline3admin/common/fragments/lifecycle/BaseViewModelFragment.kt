/*
 * Base fragment that ties a StateViewModel to the fragment lifecycle and to a data-binding layout.
 * onCreate builds the model through the subclass's createViewModel and seeds its state, either
 * from the launching intent or from the model's own saved state. It then observes the model's
 * error, message and dialog streams to show a snackbar, a toast or go back. Resume, stop, destroy
 * and save-state callbacks are forwarded to the model, and subclasses call inflateBinding to set
 * binding before using it.
 */
package com.drararo.streamline3admin.common.fragments.lifecycle

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.drararo.streamline3admin.common.fragments.BaseBackButtonKtFragment
import dialogs.BaseView
import app.passcode.SnackbarHelper
import app.viewmodel.StateViewModel

abstract class BaseViewModelFragment<BD : ViewDataBinding, VM : StateViewModel<*>, MS, DV : BaseView> :
    BaseBackButtonKtFragment() {

    /**
     * Set only by inflateBinding; reading it earlier throws, since it is lateinit.
     */
    protected lateinit var binding: BD
    /**
     * Assigned in onCreate by initViewModel; every lifecycle callback below dereferences it.
     */
    protected lateinit var viewModel: VM
    private var viewCache: HashMap<Int, View>? = null
    private val visibleOnCreate: Boolean

    /**
     * Observers are bound to the fragment's own lifecycle, so registering once in onCreate is
     * enough and they are removed when the fragment is destroyed.
     */
    private fun observeViewModel() {

        this.viewModel.error.observe(this as LifecycleOwner, Observer<String?> { message2 ->
            if (message2 != null) {
                showSecondarySnackbar(message2)
                return@Observer
            }
        })

        this.viewModel.message.observe(this as LifecycleOwner, Observer<String?> { message2 ->
            if (message2 != null) {
                showToast(message2)
                return@Observer
            }
        })

        // Any non-null value, false included, leads to onBackPressed.
        this.viewModel.dialog.observe(this as LifecycleOwner, Observer<Boolean> { complete ->
            if (complete != null) {
                onBackPressed()
                return@Observer
            }
        })

    }

    open fun showSecondarySnackbar(message : String) {

        // When the fragment is detached, both the activity and the view are passed as null.
        SnackbarHelper.showSecondarySnackbar(
            activity,
            activity?.window?.decorView?.rootView,
            message
        )

    }

    fun showToast(messageRes: String) {
        Toast.makeText(getActivity(), messageRes, Toast.LENGTH_SHORT).show()
    }

    open fun onBackPressed() = requireActivity().onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(savedInstanceState)
        // The model must exist before this subscribes to its LiveData fields.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The model's onStart runs on every resume, pending work is cancelled on every stop, and
        // the model's onStop runs only at destroy.
        viewModel.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the model write its state into the bundle whose presence makes initViewModel
        // restore rather than read the intent.
        viewModel.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.cancelPending()
    }

    protected fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, attachToParent: Boolean, @LayoutRes layoutResId: Int): View {

        val bind: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutResId, container, attachToParent)
        // The cast is unchecked; layoutResId must generate a binding of type BD.
        binding = bind as BD
        val rootView: View = bind.getRoot()
        // Lets LiveData bound in the layout update while the fragment is active.
        binding.setLifecycleOwner(this)
        return rootView
    }

    protected abstract fun createViewModel(): VM

    protected fun initViewModel(savedInstanceState: Bundle?) {
        try {
            this.viewModel = createViewModel()

            // A fresh start takes its state from the launching intent, a recreation keeps the model's own state
            val state: Any? = if (savedInstanceState == null) {
                getModelFromIntent(activity?.intent)
            } else {
                this.viewModel.getSavedModelState()
            }

            this.viewModel.setModelState(state)

        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    protected abstract fun getModelFromIntent(intent: Intent?): MS

    init {
        this.visibleOnCreate = view?.getGlobalVisibleRect(Rect()) ?: false
    }

    companion object
}
