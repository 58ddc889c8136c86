/*
 * Shows a server user's devices in a RecyclerView with a progress overlay, acting as the view side
 * of ServerUserProfileViewModel. The base class gets a model state from createModelState and a
 * view model from createViewModel; the model state is built from the int the activity put in the
 * arguments. onCreateView binds the view model and builds the list adapter around it. onStart asks
 * the view model to load the user info each time the fragment starts, and the view model answers
 * through showDevices, showMessage, the progress methods and close.
 */
package com.drararo.streamline3admin.features.settings.profile.server

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressContentBinding
import app.passcode.SnackbarHelper
import app.profile.ServerDevicesAdapter
import app.profile.ServerDevicesContract
import app.profile.ServerDevicesView
import app.profile.ServerUserProfileViewModel
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.server.common.ServerUserDeviceModel
import java.lang.ref.WeakReference

class ProfileServerAndLocalDetailsFragment : BaseViewModelFragment<ProgressContentBinding, ServerUserProfileViewModel, ProfileServerAndLocalDetailsModelState, ProfileServerAndLocalDetailsFragment>(), ServerDevicesView {

    /**
     * Holds the host activity weakly, so the fragment keeps no strong reference to it; close
     * forwards through it only while the activity is still alive.
     */
    private var listenerRef: WeakReference<ServerDevicesContract?>? = null
    private var adapter: ServerDevicesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as cast throws if a non-null host is not a ServerDevicesContract; a null host gives
        // null.
        listenerRef = WeakReference(activity as ServerDevicesContract?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_profile_server_and_local_details)
        binding.setProgressViewModel(viewModel)

        // Needs viewModel to be set already, since the adapter is built around it.
        setupDevicesList(binding.serverDevicesLayout.findViewById(R.id.serverDevicesList))

        return view
    }

    override fun onStart() {
        super.onStart()

        viewModel.loadServerUserInfo()
    }

    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun close() {
        if (listenerRef != null) {
            val listener = listenerRef!!.get()
            if (listener != null) {
                listener.close()
            }
        }
    }

    override fun showMessage(message: String) {
        SnackbarHelper.showSnackbar(context, binding.coordinatorLayout, message)
    }

    override fun showDevices(devices: List<ServerUserDeviceModel>) {
        // Devices delivered before the view exists are dropped.
        if (adapter != null) {
            adapter!!.setDevices(devices)
        }
    }

    override fun createModelState(intent: Intent): ProfileServerAndLocalDetailsModelState {
        val arguments = arguments
        // The intent parameter is not used; the value comes from the fragment arguments. Example:
        // create(57) stores 57, which gives ProfileServerAndLocalDetailsModelState(57) and so
        // ServerUserInfoModel(57). With no arguments, or with -1, the default
        // ServerUserInfoModel() is used.
        var pagerType = -1
        if (arguments != null) {
            pagerType = arguments.getInt(ProfileServerAndLocalDetailsActivity.detailsExtraKey, -1)
        }
        var modelState = ProfileServerAndLocalDetailsModelState()
        if (pagerType != -1) {
            modelState = ProfileServerAndLocalDetailsModelState(pagerType)
        }
        return modelState
    }

    override fun createViewModel(modelState: ProfileServerAndLocalDetailsModelState): ServerUserProfileViewModel {
        viewModel = ServerUserProfileViewModel(this, modelState)
        return viewModel
    }

    private fun setupDevicesList(recyclerView: RecyclerView) {
        adapter = ServerDevicesAdapter(viewModel)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.setAdapter(adapter)
    }

    companion object {
        fun create(pagerType: Int): ProfileServerAndLocalDetailsFragment {
            return ProfileServerAndLocalDetailsFragment().also {
                it.setArguments(bundleOf(ProfileServerAndLocalDetailsActivity.detailsExtraKey to pagerType))
            }
        }
    }
}
