/*
 * Shows the country code list in a dialog and reports the user's pick back to its host activity.
 * onCreate stores a weak reference to the host under the first of three listener interfaces it
 * implements. onCreateView reads the field id and the preselected country id from the arguments
 * that newInstance sets. It keeps the field id in the model state and builds the list. A row click
 * pushes a (field id, country id) pair into the view model's LiveData, which observeSelection
 * passes through dispatchSelection to the stored host.
 */
package app.countrycode.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentCountryCodeListBinding
import app.passcode.CountryCodeRepository
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodesListModelState
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoView
import analytics.AnalyticsController
import ui.base.BaseDialogFragment
import ui.createuser.CreateUserFormHost
import app.profile.devices.ProfileInfoView
import java.lang.ref.WeakReference

class CountryCodeListFragment : BaseDialogFragment<FragmentCountryCodeListBinding, CountryCodeListViewModel, CountryCodesListModelState, CountryCodeListFragment>() {

    /**
     * At most one of these is set, in onCreate; being weak, they let the host activity be
     * collected while the dialog still exists.
     */
    private var accountListenerRef: WeakReference<AccountInfoView>? = null
    private var pickerListenerRef: WeakReference<ProfileInfoView>? = null
    private var dialogListenerRef: WeakReference<CreateUserFormHost>? = null

    private fun observeSelection() {
        // With the fragment as owner, pairs are delivered only while the fragment is at least
        // started.
        viewModel.getSelection().observe(this) { selection ->
            val fieldId = selection.first
            val id = selection.second
            dispatchSelection(fieldId, id)
        }
    }


    /**
     * id is the preselected country id: a row whose country id equals it gets the highlighted
     * background.
     */
    private fun setupRecyclerView(id: Int, view: View) {
        val codes = CountryCodeRepository.getInstance().countryCodes
        val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> =
            CountryCodeAdapter(id, codes, viewModel)
        // Stable ids come from the adapter's getItemId, which returns the position.
        adapter.setHasStableIds(true)
        val itemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(view.context, R.drawable.divider_line_light_gray)
        // getDrawable may return null, in which case the decoration keeps its default divider.
        if (drawable != null) itemDecoration.setDrawable(drawable)
        binding.countryCodesList.addItemDecoration(itemDecoration)
        binding.countryCodesList.setHasFixedSize(true)
        binding.countryCodesList.layoutManager = LinearLayoutManager(requireContext())
        binding.countryCodesList.adapter = adapter
    }

    override fun createViewModel(): CountryCodeListViewModel {
        val factory =
            SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)
        viewModel = ViewModelProvider(this, factory)[CountryCodeListViewModel::class.java]
        return viewModel
    }

    /**
     * The references are checked in the same order onCreate assigned them. If the host has been
     * collected, get() returns null and the selection goes nowhere.
     */
    fun dispatchSelection(fieldId: Int, countryId: Int) {
        if (accountListenerRef != null) {
            val dialog = accountListenerRef?.get()
            dialog?.notifyItemRangeInserted(fieldId, countryId)
        } else if (pickerListenerRef != null) {
            val dialog = pickerListenerRef?.get()
            dialog?.showResult(fieldId, countryId)
        } else if (dialogListenerRef != null) {
            val dialog = dialogListenerRef?.get()
            dialog?.deliverIntResult(fieldId, countryId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataHolder = AnalyticsController()
        // The first matching interface wins, so an activity implementing several receives
        // selections only through the earliest one in this chain.
        val activity = activity
        if (activity is AccountInfoView) {
            accountListenerRef = WeakReference(activity)
        } else if (activity is ProfileInfoView) {
            pickerListenerRef = WeakReference(activity)
        } else if (activity is CreateUserFormHost) {
            dialogListenerRef = WeakReference(activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflateBinding(
            inflater,
            container,
            savedInstanceState, false,
            R.layout.fragment_country_code_list
        )
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { view: View? ->
            dismiss()
        })
        // -1 marks a missing argument. With cid = -1, no row is highlighted unless a country has
        // id -1.
        var cid: Int = -1
        var fid: Int = -1

        val extras = arguments
        if (extras != null) {
            cid = extras.getInt("country_code_id_extras", -1)
            fid = extras.getInt("field_id_extras", -1)
        }
        // onCountrySelected pairs this stored field id with the chosen country's id.
        viewModel.modelState.responseCode = fid
        // If inflateBinding returns null, the list is never set up.
        if (root != null) setupRecyclerView(cid, root)
        observeSelection()
        return root
    }

    override fun onResume() {
        super.onResume()
        // dataHolder is assigned in onCreate; the ?. call skips tracking if it is null.
        val cnavigator = dataHolder
        cnavigator?.trackScreen(requireActivity(), this)
    }

    override fun createState(intent: Intent?): CountryCodesListModelState {
        return CountryCodesListModelState()
    }

    companion object {
        @JvmStatic
        fun newInstance(fid: Int, cid: Int): CountryCodeListFragment {
            val fragment = CountryCodeListFragment()
            val args = bundleOf("country_code_id_extras" to cid, "field_id_extras" to fid)
            fragment.arguments = args
            return fragment
        }
    }
}
