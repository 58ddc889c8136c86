/*
 * Shows one user for reactivation inside ReactivateUserActivity. The user id comes in through the
 * fragment arguments and is written into the view model's model state in onCreateView. On each
 * onStart the fragment asks the view model to fetch that user and shows a hint snackbar. As the
 * listener passed to the view model, it turns messages and loading changes into a snackbar and the
 * progress overlay. It forwards restoreState and close to the host activity.
 */
package com.drararo.streamline3admin.features.users.reactivate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.countrycode.listener.ReactivateUserViewModel
import app.countrycode.listener.ViewStateCallback
import app.countrycode.listener.ViewStateListener
import app.databinding.FormLayoutBinding
import app.passcode.SnackbarHelper

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R

import java.lang.ref.WeakReference
import java.util.HashMap

class ReactivateUserFragment: BaseViewModelFragment<FormLayoutBinding, ReactivateUserViewModel, ReactivateUserModelState, ReactivateUserFragment>(), ViewStateListener {
    /**
     * Held weakly so the fragment does not keep a finished activity alive. Forwarded calls do
     * nothing once it is cleared or was never set.
     */
    private var activityListener: WeakReference<ViewStateCallback>? = null

    private var viewCache: HashMap<Int, View>? = null

    override fun showMessage(message: String) {
        SnackbarHelper.showSnackbar(context, binding.rootLayout, message)
    }

    override fun restoreState(bundle: Bundle) {
        activityListener?.get()?.restoreState(bundle)
    }

    override fun close() {
        activityListener?.get()?.close()
    }

    override fun createModelState(intent: Intent?): ReactivateUserModelState {
        return ReactivateUserModelState()
    }

    override fun createViewModel(modelState: ReactivateUserModelState): ReactivateUserViewModel {
        // Also stored in viewModel, which onCreateView binds and fills with the user id and
        // onStart uses to fetch.
        viewModel = ReactivateUserViewModel(this, modelState)
        return viewModel
    }

    override fun hideLoading() {
        binding.progressOverlay.hide()
    }

    override fun showLoading() {
        binding.progressOverlay.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must implement ViewStateCallback; an activity that does not makes this cast
        // throw.
        activityListener = WeakReference<ViewStateCallback>(activity as ViewStateCallback?)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflateLayout(
                inflater,
                container,
                savedInstanceState,
                false,
                R.layout.fragment_reactivate_user
        )

        binding.viewModel = viewModel

        arguments?.run {
            val userId = getInt("user_id_extra", 0)
            // onCreateView runs before onStart, so fetchUserInfo already sees this id. A missing
            // argument leaves it 0.
            viewModel.model.userModel.selectedUserId = userId
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the screen fetches the user again and shows the
        // snackbar again.
        viewModel.fetchUserInfo()

        val snackMessage = getString(R.string.reactivate_user_snackbar_message)

        showMessage(snackMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {
        /**
         * Uses the same key that ReactivateUserActivity reads from its intent, so the id travels
         * unchanged.
         */
        fun newInstance(userId: Int): ReactivateUserFragment {
            val args = Bundle()
            args.putInt("user_id_extra", userId)
            val fragment = ReactivateUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
