/*
 * Shows a dialog listing every time zone and reports the one the user taps to the hosting
 * activity. In onCreate it records the host as either a profile view or a user-form host. In
 * onCreateView it binds the view model and builds the list, highlighting the zone name from its
 * arguments. It then observes the view model's selected name. A row click sets that name, and the
 * observer passes it to whichever host was recorded.
 */
package app.linkitems

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZonesListModelState
import app.databinding.ListToolbarBinding as FragmentTimeZonesListBinding
import app.passcode.TimeZoneRepository
import app.profile.devices.ProfileInfoView
import analytics.AnalyticsController as DefaultAnalyticsController
import ui.base.BaseDialogFragment
import ui.createuser.CreateUserFormHost
import java.lang.ref.WeakReference

class TimeZonesListFragment : BaseDialogFragment<FragmentTimeZonesListBinding, TimeZonesListViewModel,
        TimeZonesListModelState, TimeZonesListFragment>() {

    /**
     * Weak references do not keep the activity reachable. At most one of the two is set, because
     * the when in onCreate picks only the first matching type.
     */
    private var listener: WeakReference<ProfileInfoView>? = null
    private var fallbackListener: WeakReference<CreateUserFormHost>? = null

    companion object Factory {
        fun newInstance(cityName: String): TimeZonesListFragment {
            val fragment = TimeZonesListFragment()
            // The key must match the one read back in onCreateView.
            fragment.arguments = bundleOf("time_zone_name_extras" to cityName)
            return fragment
        }
    }

    private fun observeSelectedZone() {
        viewModel.zoneName.observe(this) {
            onZoneNameSelected(it)
        }
    }

    private fun setupRecyclerView(cityName: String, view: View) {
        // The same list instance goes to both the adapter and the divider decoration, so their
        // positions line up.
        val list = TimeZoneRepository.getInstance().getTimeZones()
        val adapter = TimeZoneAdapter(list, viewModel, cityName)

        adapter.setHasStableIds(true)

        val dividerDrawable = ContextCompat.getDrawable(view.context, R.drawable.divider_line_light_gray)
        // If the drawable cannot be loaded, the list is shown without dividers.
        dividerDrawable?.let {
            binding.timeZonesList.addItemDecoration(TimeZoneDividerDecoration(list, it))
        }

        binding.timeZonesList.setHasFixedSize(true)
        binding.timeZonesList.layoutManager = LinearLayoutManager(requireContext())
        binding.timeZonesList.adapter = adapter
    }

    override fun createViewModel(): TimeZonesListViewModel {
        val factory = SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)
        val vm = ViewModelProvider(this, factory).get(TimeZonesListViewModel::class.java)
        viewModel = vm
        return viewModel
    }

    fun onZoneNameSelected(zoneName: String) {
        // The elvis falls back to the user-form host whenever the left side is null, for example
        // when no profile host is held or it has been collected. If neither host is held, the name
        // is dropped.
        listener?.get()?.showToast(zoneName) ?: fallbackListener?.get()?.deliverNameResult(zoneName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be set before onResume, which uses it to track the screen.
        dataHolder = DefaultAnalyticsController()

        activity?.let {
            when (it) {
                is ProfileInfoView -> listener = WeakReference(it)
                is CreateUserFormHost -> fallbackListener = WeakReference(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root = inflateBinding(inflater, container, savedInstanceState,
                false, R.layout.fragment_time_zones_list)

        binding.setViewModel(viewModel)

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        val cityName = arguments?.getString("time_zone_name_extras") ?: ""

        // The list is set up only when inflation returned a root view.
        root?.let { setupRecyclerView(cityName, it) }

        observeSelectedZone()

        return root
    }

    override fun onResume() {
        super.onResume()
        dataHolder?.trackScreen(requireActivity(), this)
    }

    override fun createState(intent: Intent?): TimeZonesListModelState {
        return TimeZonesListModelState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
