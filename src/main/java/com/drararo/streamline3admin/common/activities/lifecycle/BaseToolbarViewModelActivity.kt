/*
 * Connects an activity's lifecycle to a BaseViewModel and turns its LiveData into UI actions.
 * initBinding, called from onCreate, creates the view model and gives it a model state from the
 * intent or from its own saved state. It then inflates the layout, and only after that starts
 * observing. Errors go to a broadcast banner and messages to a toast, and a dialog emission closes
 * the screen. Back presses reset the view model and ask it to show a dialog instead of finishing.
 */
package com.drararo.streamline3admin.common.activities.lifecycle

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.viewmodel.BaseViewModel
import com.drararo.streamline3admin.common.activities.BaseToolbarKtActivity
import com.drararo.streamline3admin.common.views.AlertPopupWindow
import dialogs.Dismissable

abstract class BaseToolbarViewModelActivity<BD : ViewDataBinding, VM : BaseViewModel<MS>, MS : Any, SV : Dismissable> : BaseToolbarKtActivity() {

    protected lateinit var viewModel: VM

    protected lateinit var binding: BD

    private fun observeViewModel() {
        // Observed with the activity as owner, so values arrive only while it is at least started,
        // and null values are ignored.
        viewModel.error.observe(this, Observer<String?> {
            if (it != null) {
                showError(it)
            }
        })

        viewModel.message.observe(this, Observer<String?> {
            if (it != null) {
                showToast(it)
            }
        })

        // Any non-null value closes the screen, whether it is true or false.
        viewModel.dialog.observe(this, Observer<Boolean> {
            if (it != null) {
                close()
            }
        })
    }

    /**
     * Shows the error in the global error banner, through the broadcast BaseActivity2's banner
     * receiver handles.
     */
    open fun showError(message: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("global_error_action")
                .putExtra("banner_type_extra", AlertPopupWindow.BannerType.UnknownErrors)
                .putExtra("banner_message_extra", message)
        )
    }

    open fun navigateUp() {
        onBackButtonHandled()

        val upIntent = NavUtils.getParentActivityIntent(this)
        // With no parent activity declared, the intent is null and the screen is just closed.
        if (upIntent != null) {
            // The back stack is also rebuilt when this activity is the task root, because there is
            // no parent below it to return to.
            if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
                // This activity is NOT part of this app's task, so create a new task
                // when navigating up, with a synthesized back stack.
                TaskStackBuilder.create(this)
                        // Add all of this activity's parents to the back stack
                        .addNextIntentWithParentStack(upIntent)
                        // Navigate up to the closest parent
                        .startActivities()
            } else {
                // This activity is part of this app's task, so simply
                // navigate up to the logical parent activity.
                NavUtils.navigateUpTo(this, upIntent)
            }
        } else {
            close()
        }
    }

    override fun onBackPressed() {
        // The superclass is not called, so back never finishes here. Finishing happens only
        // through close(), for example from the dialog observer.
        onBackButtonHandled()
        viewModel.showDialog()
    }

    override fun onBackButtonHandled() {
        super.onBackButtonHandled()
        viewModel.reset()
    }

    override fun close() {
        finish()
    }

    override fun onStop() {
        super.onStop()
        viewModel.cancelAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewModel.disposeAndResume()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes its own state into the bundle, and restoreViewModel later reads it
        // back through getSavedModelState, not from the bundle directly.
        viewModel.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (!this::viewModel.isInitialized) {
            restoreViewModel(savedInstanceState)
        }
    }

    protected fun initBinding(savedInstanceState: Bundle?, @LayoutRes layoutId: Int) {
        restoreViewModel(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        observeViewModel()
    }

    protected fun restoreViewModel(savedInstanceState: Bundle?) {
        try {
            this.viewModel = createViewModel()
            // The bundle is only checked for null. A fresh start takes the state from the intent,
            // and a recreation takes it from the view model's getSavedModelState.
            viewModel.setModelState(if (savedInstanceState == null) {
                createModelState(intent)
            } else {
                // Restore Instance State here
                viewModel.getSavedModelState()
            })
        } catch (e: RuntimeException) {
            // A RuntimeException is printed and swallowed. If createViewModel threw it, viewModel
            // stays uninitialized.
            e.printStackTrace()
        }
    }

    protected abstract fun createModelState(intent: Intent): MS

    protected abstract fun createViewModel(): VM
}
