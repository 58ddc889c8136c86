/*
 * Shows the deactivate-user form, binds DeactivateUserViewModel to the layout, and forwards close,
 * restoreState and the error-popup anchor to the host activity. onCreate captures the activity
 * before onCreateView runs, so the anchoring call in onCreateView can reach it. The user row
 * arrives through the arguments set by newInstance and is copied into the view model's model.
 */
package com.drararo.streamline3admin.features.users.deactivate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import app.databinding.AccountEditBinding
import app.users.deactivate.DeactivateUserDialogView
import app.users.deactivate.DeactivateUserFragmentView
import app.users.deactivate.DeactivateUserViewModel
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserRowModel
import parcels.ModelStateBundler
import java.lang.ref.WeakReference

class DeactivateUserFragment : BaseViewModelFragment<AccountEditBinding, DeactivateUserViewModel, DeactivateUserModelState, DeactivateUserFragment>(),
		DeactivateUserFragmentView {


	/**
	 * Held weakly so the fragment does not keep the activity alive. Every call through it does
	 * nothing when the reference is null or cleared.
	 */
	private var activityListener: WeakReference<DeactivateUserDialogView>? = null


	override fun createViewModel(modelState: DeactivateUserModelState): DeactivateUserViewModel =
			DeactivateUserViewModel(this, modelState).also { viewModel = it }

	fun anchorErrorPopup(view: View) {
		// run is called on a nullable receiver, and the inner safe call makes this a no-op without
		// a live activity.
		activityListener?.get().run { this?.setErrorPopupWindowAnchor(view) }
	}


	override fun restoreState(bundle: Bundle) {
			activityListener?.get()?.restoreState(bundle) }

	override fun closeScreen() {
		activity?.let {
			// When nothing has focus, a new unattached View is created, so clearFocus and
			// hideKeyboard always get a view.
			val view = it.currentFocus ?: View(it)

			view.clearFocus()
			hideKeyboard(view)
		}
	}

	override fun close() {
			activityListener?.get()?.close() }

	override fun showLoading() = binding.progressOverlay.show()

	override fun hideLoading() = binding.progressOverlay.hide()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The cast is to a nullable type, so a missing activity gives an empty reference, but an
		// activity that does not implement DeactivateUserDialogView throws here.
		activityListener = WeakReference((activity as DeactivateUserDialogView?))
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_deactivate_user)
		binding.account = viewModel

		arguments?.let {
			// A missing or differently typed value leaves viewModel.model.userRowModel at its
			// default.
			val user = ModelStateBundler.unwrap(it.getParcelable("user_model_extras")) as? UserRowModel ?: return@let

			viewModel.model.userRowModel = user
		}
		// This must run after inflateLayout, because it reads binding.appbarLayout.
		anchorErrorPopup(binding.appbarLayout)

		return view
	}

	/**
	 * The intent is ignored, so state always starts empty and the user comes from the arguments
	 * instead.
	 */
	override fun createModelState(intent: Intent?) = DeactivateUserModelState()


	private fun hideKeyboard(view: View) {
		val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
		imm?.hideSoftInputFromWindow(view.windowToken, 0)
	}


	companion object {

		fun newInstance(userModel: UserRowModel?): DeactivateUserFragment {
			val bundle = bundleOf(
					"user_model_extras" to ModelStateBundler.wrap(userModel)
			)

			// A null userModel is still wrapped and stored under the same key that onCreateView
			// reads.
			return DeactivateUserFragment().apply { arguments = bundle }
		}
	}
}
