/*
 * Hosts four lists on the account screen (account info, Streamline3 info, on-this-account and
 * account details) and acts as the view its view model calls back into. onCreateView inflates the
 * layout, collapses the scroll container for users with the manage-account permission, and builds
 * each list's adapter and divider. onStart asks the view model to load, and its callbacks either
 * fill adapters, toggle the progress overlay, show a snackbar, or forward requests to the hosting
 * activity. Forwarding goes through a weak listener reference set in onCreate. Adapter callbacks
 * use safe calls, so any that arrive before onCreateView do nothing.
 */
package com.drararo.streamline3admin.features.settings.s3account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ListScreenBinding
import app.passcode.SnackbarHelper
import app.preferences.AppPreferences
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.miscellaneous.LabelResource
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel
import tuples.IntPair
import tuples.LabelValueTriple
import java.lang.ref.WeakReference
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoView as AccountInfoAndDetailsListener
import com.drararo.streamline3admin.features.settings.s3account.Streamline3AccountInfoAdapter as Streamline3InfoAdapter
import com.drararo.streamline3admin.features.settings.s3account.LastItemDividerDecoration as AccountInfoDividerDecoration
import com.drararo.streamline3admin.features.settings.s3account.DividerDecoration as AccountDetailsDividerDecoration

class AccountInfoAndDetailsFragment :
        BaseViewModelFragment<ListScreenBinding, AccountInfoAndDetailsViewModel, AccountInfoAndDetailsModelState, AccountInfoAndDetailsFragment>(),
        AccountInfoAndDetailsView {

    /**
     * Stays null until onCreate. get() also yields null when the activity does not implement the
     * listener type or has been collected, and then every forwarding call below silently does
     * nothing.
     */
    private var listenerRef: WeakReference<AccountInfoAndDetailsListener?>? = null

    /**
     * These adapters are created only in onCreateView, so view model callbacks that arrive earlier
     * are dropped by the safe calls.
     */
    private var streamline3InfoAdapter: Streamline3InfoAdapter? = null
    private var accountInfoAdapter: AccountInfoAdapter? = null
    private var accountDetailsAdapter: AccountDetailsAdapter? = null
    private var onThisAccountAdapter: OnThisAccountAdapter? = null
    /**
     * Built in onCreateView and read once there, for the permission check.
     */
    private var sharedPreferencesContainer: AppPreferences? = null

    /**
     * The divider is added only while an activity is attached; without one the list shows no
     * dividers. The Streamline3 info list uses the same decoration and drawable.
     */
    private fun setupAccountInfoList(view: RecyclerView) {
        accountInfoAdapter = AccountInfoAdapter(viewModel, mutableListOf())
        view.layoutManager = LinearLayoutManager(activity)
        activity?.let {
            val divider = ContextCompat.getDrawable(it, R.drawable.divider_account_info)
            view.addItemDecoration(AccountInfoDividerDecoration(divider))
        }
        view.adapter = accountInfoAdapter
    }

    private fun setupAccountDetailsList(view: RecyclerView) {
        accountDetailsAdapter = AccountDetailsAdapter(viewModel, mutableListOf())
        view.layoutManager = LinearLayoutManager(activity)
        activity?.let {
            val divider = ContextCompat.getDrawable(it, R.drawable.divider_account_info)
            view.addItemDecoration(AccountDetailsDividerDecoration(divider))
        }
        // Tells RecyclerView that content changes never resize the list itself, so it can skip a
        // full relayout on each change.
        view.setHasFixedSize(true)
        view.adapter = accountDetailsAdapter
    }

    /**
     * The adapter starts with no rows but still reports a title row. The dashed decoration relies
     * on that title being view type 101.
     */
    private fun setupOnThisAccountList(view: RecyclerView) {
        onThisAccountAdapter = OnThisAccountAdapter(viewModel)
        view.layoutManager = LinearLayoutManager(activity)
        activity?.let {
            val divider = ContextCompat.getDrawable(it, R.drawable.divider_dashed_gray_line)
            view.addItemDecoration(DashedDividerDecoration(divider))
        }
        view.setHasFixedSize(true)
        view.adapter = onThisAccountAdapter
    }

    private fun setupStreamline3InfoList(view: RecyclerView) {
        streamline3InfoAdapter = Streamline3InfoAdapter(viewModel, mutableListOf())
        view.layoutManager = LinearLayoutManager(activity)
        activity?.let {
            val divider = ContextCompat.getDrawable(it, R.drawable.divider_account_info)
            view.addItemDecoration(AccountInfoDividerDecoration(divider))
        }
        view.adapter = streamline3InfoAdapter
    }

    override fun createViewModel(modelState: AccountInfoAndDetailsModelState): AccountInfoAndDetailsViewModel {
        // Passes this fragment as the view, so the show and navigate methods here are the view
        // model's way of reaching the screen.
        return AccountInfoAndDetailsViewModel(this, modelState)
    }

    override fun showAccountDetails(value: AccountInfoModel) {
        // Forwards to the listener's showAccountInfo, which has a different method name.
        listenerRef?.get()?.showAccountInfo(value)
    }

    override fun showSocialMediaProfiles(value: MutableList<SocialMediaProfileModel>) {
        listenerRef?.get()?.showSocialMediaProfiles(value)
    }

    /**
     * This, showLogoItems and showSocialMediaItems all go through addItems, so they append;
     * showError, which the view model calls first on each load, clears the rows.
     */
    override fun showDetailItems(values: List<LabelValueTriple<Int, String, String>>) {
        accountDetailsAdapter?.addItems(values)
    }

    override fun showMessage(message: String) {
        // Uses the binding, so this only works after onCreateView has inflated the layout.
        SnackbarHelper.showSnackbar(context, binding.coordinatorLayout, message)
    }

    override fun showAccountInfoItems(values: List<IntPair<String, String>>) {
        accountInfoAdapter?.setItems(values)
    }

    override fun navigateToDevices(filter: DeviceFilterModel?) {
        // A null filter is passed through as-is.
        listenerRef?.get()?.showDeviceFilter(filter)
    }

    override fun navigateToUsers() {
        listenerRef?.get()?.showUsers()
    }

    override fun close() {
        listenerRef?.get()?.close()
    }

    /**
     * These rows go to the Streamline3 info list; showDeviceCountItems is what fills the
     * on-this-account list.
     */
    override fun showSfaItems(values: List<IntPair<String, String>>) {
        streamline3InfoAdapter?.setItems(values)
    }

    override fun showError() {
        // Only the details list is emptied. The other lists keep their rows and the progress
        // overlay is left as it is.
        accountDetailsAdapter?.clearItems()
    }

    override fun showContent() {
        // Only hides the overlay; list contents are set by the item callbacks.
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showLogoItems(values: List<LabelValueTriple<Int, String, String>>) {
        accountDetailsAdapter?.addItems(values)
    }

    override fun showDeviceCountItems(values: List<IntPair<String, String>>) {
        // Passes a new copy because setRows keeps the list it is given, so later changes to the
        // caller's list cannot reach the adapter.
        onThisAccountAdapter?.setRows(values.toMutableList())
    }

    override fun showSocialMediaItems(values: List<LabelValueTriple<Int, String, String>>) {
        accountDetailsAdapter?.addItems(values)
    }

    override fun showLoading() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null instead of throwing when the activity is not a listener.
        listenerRef = WeakReference(activity as? AccountInfoAndDetailsListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is usable only after this call, which is why every binding access follows
        // it.
        val view = super.inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_account_info_and_details)
        binding.viewModel = viewModel
        sharedPreferencesContainer = AppPreferences()

        // A null permissions state leaves the scroll container at its normal height.
        val accessPermissionsModelState = sharedPreferencesContainer?.accessPermissionsModelState
        // Users who may manage the account get the scroll container collapsed
        accessPermissionsModelState?.let {
            if (it.manageAccount) {
                // Height 0 makes the container take no space; requestLayout applies the change.
                binding.nestedScrollView.layoutParams.height = 0
                binding.nestedScrollView.requestLayout()
            }
        }
        // All four adapters exist before onCreateView returns, which is earlier than the load
        // started in onStart.
        setupAccountInfoList(binding.accountInfoList)
        setupStreamline3InfoList(binding.streamline3InfoList)
        setupOnThisAccountList(binding.onThisAccountList)
        setupAccountDetailsList(binding.accountDetailsList)
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return to the foreground, so the data is requested
        // again each time.
        viewModel.loadAccountInfo()
    }

    override fun openLogo(value: AccountLogoModel) {
        listenerRef?.get()?.showAccountLogo(value)
    }

    override fun showStringMessage(@StringRes labelRes: Int){
        // The message source must be set before showEmptyState so the empty state shows this
        // label; only the Streamline3 info list is affected.
        streamline3InfoAdapter?.setEmptyMessageSource(LabelResource(labelRes))
        streamline3InfoAdapter?.showEmptyState()
    }

    fun openAccountDetails() {
        // Despite its name, this only asks the listener to show progress.
        listenerRef?.get()?.showProgress()
    }

    override fun createModelState(intent: Intent): AccountInfoAndDetailsModelState? {
        // The intent is ignored; each call returns a fresh default state.
        return AccountInfoAndDetailsModelState()
    }

    companion object {

        @JvmStatic
        fun create(): AccountInfoAndDetailsFragment {
            val fragment = AccountInfoAndDetailsFragment()

            val args = bundleOf()

            fragment.arguments = args

            return fragment
        }
    }
}
