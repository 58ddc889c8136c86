/*
 * Ties an activity's lifecycle to a ScreenPresenter view model and keeps its model across
 * recreation. A subclass calls initBinding from onCreate, which builds the view model from the
 * launching intent or a saved bundle before inflating the data-binding layout. Each lifecycle
 * callback is forwarded to the view model after the superclass call. Back presses pause the view
 * model and call closeView instead of finishing, and close() is what finishes.
 */
package com.drararo.streamline3admin.common.activities

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase
import dialogs.ScreenView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parcels.ModelStateBundler
import ui.presenter.ScreenPresenter

abstract class BaseToolbarHelpTipViewModelActivity<BD : ViewDataBinding, VM : ScreenPresenter<SV, MS>, MS, SV : ScreenView> : BaseToolbarActivity() {
    protected lateinit var viewModel: VM

    protected lateinit var binding: BD

    override fun onBackPressed() {
        onBackButtonHandled()
        viewModel.closeView()
    }

    override fun close() {
        finish()
    }

    /**
     * Runs on back press before closeView, so the view model is paused before it is asked to
     * close.
     */
    override fun onBackButtonHandled() {
        super.onBackButtonHandled()
        viewModel.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // onPause maps to disposeAndResume and onResume to onStart, so the view model restarts
        // each time the activity comes back to the foreground.
        viewModel.disposeAndResume()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(MODEL_STATE_KEY, ModelStateBundler.wrap(viewModel.getModel()))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds only when onCreate did not already create the view model, so a model built in
        // onCreate is never replaced here.
        if (!this::viewModel.isInitialized) {
            restoreViewModel(savedInstanceState)
        }
    }

    protected fun initBinding(savedInstanceState: Bundle?, @LayoutRes layoutId: Int) {
        // The view model is assigned before setContentView, so it already exists when the binding
        // is created.
        restoreViewModel(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
    }

    protected fun restoreViewModel(savedInstanceState: Bundle?) {
        // A null bundle means a fresh start, so the state comes from the intent. Otherwise it is
        // unwrapped from the parcelable that onSaveInstanceState stored under the same key.
        val modelState: MS = if (savedInstanceState == null) {
            createModelState(intent)
        } else {
            // Restore Instance State here
            ModelStateBundler.unwrap(savedInstanceState.getParcelable(MODEL_STATE_KEY))
        }
        //Initialize the ViewModel
        this.viewModel = createViewModel(modelState)
    }

    abstract fun onContentReady()

    /**
     * Called once from onCreate. The tips themselves are drawn by the screen's tooltip fragment
     * (BaseToolTipNewViewModelFragment.initHint); this opens their database first, as
     * StudentsActivity.initTooltips does, so that on a first start the seeded tips are written
     * before the fragment reads them.
     */
    protected open fun showHelpTip() {
        // Reading writableDatabase forces the database open on the IO dispatcher, off the main
        // thread, inside the activity's lifecycle scope, and the returned handle is discarded.
        lifecycleScope.launch(Dispatchers.IO) {
            HelpTipsDatabase.getDatabase(this@BaseToolbarHelpTipViewModelActivity, this).openHelper.writableDatabase
        }
    }

    protected abstract fun createModelState(intent: Intent): MS

    protected abstract fun createViewModel(modelState: MS): VM

    companion object {
        /**
         * onSaveInstanceState and restoreViewModel must use this same key for the model to survive
         * recreation.
         */
        private val MODEL_STATE_KEY = "MODEL_STATE_KEY"
    }
}
