/*
 * Shows the profile header and device list, bound through data binding to ProfileInfoViewModel,
 * which it builds from a model state made from its arguments. The view model calls back through
 * ProfileDetailsEditView. The fragment passes most of those calls to the hosting activity, through
 * a weak reference, as ProfileInfoView. It fills the device adapter directly and shows messages as
 * snackbars. User info reloads on every onStart, and the activity calls bindUserType back to save
 * the type label.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsHeaderBinding
import app.passcode.SnackbarHelper
import app.profile.devices.DeviceListAdapter
import app.profile.devices.ProfileDetailsEditView
import app.profile.devices.ProfileInfoView
import app.profile.devices.ProfileInfoViewModel
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.common.UserDeviceModel
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import analytics.AnalyticsController
import java.lang.ref.WeakReference

class ProfileInfoAndDetailsFragment :
    BaseViewModelFragment<SettingsHeaderBinding,
            ProfileInfoViewModel,
            ProfileInfoAndDetailsModelState,
            ProfileInfoAndDetailsFragment>(),
    ProfileDetailsEditView {

    private var adapter: DeviceListAdapter? = null
    /**
     * Taken in onCreate; the cast throws if the host activity is not a ProfileInfoView, and calls
     * through it are skipped once the reference is cleared.
     */
    private var listener: WeakReference<ProfileInfoView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsController = AnalyticsController()
        listener = WeakReference<ProfileInfoView>(activity as ProfileInfoView?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is read right after this call, so inflateLayout must set it; the RecyclerView is
        // found inside the devices layout.
        val view = inflateLayout(
            inflater,
            container,
            savedInstanceState,
            false,
            R.layout.fragment_profile_info_and_details
        )
        binding.viewModel = viewModel
        val deviceList = binding.myDevicesLayout.findViewById<RecyclerView>(R.id.myDevicesList)
        setupDeviceList(deviceList)
        return view
    }

    override fun onResume() {
        super.onResume()
        analyticsController?.trackScreen(requireActivity(), this)
    }

    private fun setupDeviceList(deviceList: RecyclerView) {
        // The adapter gets the view model directly, and showUserDevices later replaces its list.
        adapter = DeviceListAdapter(viewModel)
        deviceList.layoutManager = LinearLayoutManager(requireContext())
        deviceList.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen reloads the user info.
        viewModel.loadUserInfo()
    }

    override fun onSaved() {
        // The stats section gets a click handler only when the view model reports deactivation by
        // the user; otherwise nothing is bound there.
        if (viewModel.isDeactivatedByUser) {
            binding.statsSection.root.setOnClickListener {
                viewModel.onDeactivatedByClick(it)
            }
        }
    }

    override fun createModelState(intent: Intent): ProfileInfoAndDetailsModelState {
        var modelState = ProfileInfoAndDetailsModelState()
        arguments?.let {
            val deviceCount = it.getInt("profile_details_extras", -1)
            // -1, the default when the argument is missing, keeps the default state; any other
            // count, such as 3, goes through the state's Int constructor.
            if (deviceCount != -1) {
                modelState = ProfileInfoAndDetailsModelState(deviceCount)
            }
        }
        return modelState
    }

    override fun createViewModel(modelState: ProfileInfoAndDetailsModelState): ProfileInfoViewModel {
        // Also stores the view model in the field that onCreateView and setupDeviceList read.
        viewModel = ProfileInfoViewModel(this, modelState)
        return viewModel
    }

    override fun showUserInfo(userInfo: UserInfoModel) {
        listener?.get()?.showUserInfo(userInfo)
    }

    /**
     * Goes to the activity's showUserDetails, which opens the access type dialog.
     */
    override fun showEditedUserInfo(userInfo: UserInfoModel) {
        listener?.get()?.showUserDetails(userInfo)
    }

    /**
     * Goes to the activity's showDeviceCount, which shows a new instance of this fragment with
     * that count.
     */
    override fun showSelectedCountry(deviceCount: Int) {
        listener?.get()?.showDeviceCount(deviceCount)
    }

    override fun showUserDevices(userDevices: List<UserDeviceModel>) {
        adapter?.setDevices(userDevices)
    }

    fun bindUserType(userInfo: UserInfoModel) {
        // "console_admin" and "requests_admin" get their own label strings; any other value,
        // unknown ones included, is saved with the normal user label.
        when (userInfo.type.type) {
            "console_admin" -> {
                val type = getString(R.string.users_console_admin)
                viewModel.saveUserInfo(userInfo, type)
            }
            "requests_admin" -> {
                val type = getString(R.string.users_requests_admin)
                viewModel.saveUserInfo(userInfo, type)
            }
            else -> {
                val type = getString(R.string.users_normal_user)
                viewModel.saveUserInfo(userInfo, type)
            }
        }
    }

    // The view model's confirmations ("e-mail has been sent", type changed) show as the snackbar.
    override fun showMessage(message: String) = showError(message)

    /**
     * Called by the activity's showError as well as by showMessage.
     */
    fun showError(error: String) {
        SnackbarHelper.showSnackbar(context, binding.coordinatorLayout, error)
    }

    /**
     * Both delegate to the host activity and do nothing once the weak reference is empty.
     */
    override fun restoreState(bundle: Bundle) {
        listener?.get()?.restoreState(bundle)
    }

    override fun close() {
        listener?.get()?.close()
    }

    override fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    companion object {

        fun newInstance(deviceCount: Int): ProfileInfoAndDetailsFragment {
            val fragment = ProfileInfoAndDetailsFragment()
            // Stores the count under the key createModelState reads; the activity passes -1 when
            // its intent had none.
            fragment.arguments = bundleOf(
                "profile_details_extras" to deviceCount
            )
            return fragment
        }
    }
}
