/*
 * Shows the user filter list. setupFilterList builds one flat list of LabelValueTriple rows from
 * two resource groups, each group preceded by a header row, and gives it to FilterUsersAdapter
 * together with the view model. Filters from the arguments replace the view model's defaults
 * before the list is built. Touching the clear-filter text's drawable clears the filters and
 * redraws every row. close and restoreState go to the host activity, which is held weakly.
 */
package com.drararo.streamline3admin.features.users.filter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FilterUsersBinding
import app.useritems.FilterUsersAdapter
import app.useritems.FilterUsersViewModel
import app.useritems.ItemStateRestorer
import app.useritems.ListStateRestorer
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.BottomDividerDecoration
import com.drararo.streamline3admin.common.views.DrawableLeftTouchListener
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import resources.AppResourceAccessor
import parcels.ModelStateBundler
import tuples.LabelValueTriple
import java.lang.ref.WeakReference

class FilterUsersFragment : BaseViewModelFragment<FilterUsersBinding, FilterUsersViewModel, FilterUsersModelState, FilterUsersFragment>(),
		ListStateRestorer {

	/**
	 * A weak reference, so every forwarded call is skipped once the activity is gone.
	 */
	private var activityListener: WeakReference<ItemStateRestorer>? = null
	private var adapter: FilterUsersAdapter? = null


	private fun setupTouchListener() {
		val clearShipmentFilterText = binding.clearFilterText
		val touchListener = object : DrawableLeftTouchListener(clearShipmentFilterText) {

			// Clears the filters in the view model, then rebinds all rows. Returning true consumes
			// the touch.
			override fun onDrawableTouched(event: MotionEvent): Boolean {
				viewModel.clearFilters()
				refreshAdapter()
				return true
			}
		}

		clearShipmentFilterText.setOnTouchListener(touchListener)
	}

	private fun setupFilterList(gridList: RecyclerView) {
		val titles = mutableListOf<LabelValueTriple<String, Int, Int>>()

		val appResources = AppResourceAccessor()

		// User Status
		var items = appResources.getStringArray(R.array.filter_users_group_1_titles)
		var icons = appResources.getIntArray(R.array.filter_users_group_1_icons)
		var colors = appResources.getIntArray(R.array.filter_users_group_1_colors)

		val userStatusTitle = appResources.getString(R.string.filter_users_user_status)
		// Header rows carry -1 for both icon and color. For example, a group 1 with three titles
		// fills positions 0 to 3, and the second header lands at position 4.
		titles.add(LabelValueTriple(userStatusTitle, -1, -1))
		// Icons and colors are read at each title's index, so both arrays must be at least as long
		// as the titles array or this throws.
		items.indices.forEach {
			titles.add(LabelValueTriple(items[it], icons[it], colors[it]))
		}


		// User Type
		items = appResources.getStringArray(R.array.filter_users_group_2_titles)
		icons = appResources.getIntArray(R.array.filter_users_group_2_icons)
		colors = appResources.getIntArray(R.array.filter_users_group_2_colors)

		val userTypesTitle = appResources.getString(R.string.filter_users_user_types)
		// The second group is appended to the same list, so adapter positions continue on from the
		// first group.
		titles.add(LabelValueTriple(userTypesTitle, -1, -1))
		items.indices.forEach {
			titles.add(LabelValueTriple(items[it], icons[it], colors[it]))
		}


		adapter = FilterUsersAdapter(titles, viewModel)
				.apply { setHasStableIds(true) }

		gridList.layoutManager = LinearLayoutManager(activity)

		// The divider is added only while the fragment has an activity to load the drawable from.
		activity?.let {
			val divider = BottomDividerDecoration(
					ContextCompat.getDrawable(it, R.drawable.divider_account_info),
					appResources.getDimension(R.dimen.margin_gigantic)
			)
			gridList.addItemDecoration(divider)
		}
		gridList.adapter = adapter
	}

	override fun createViewModel(modelState: FilterUsersModelState): FilterUsersViewModel = FilterUsersViewModel(this, modelState)

	override fun createModelState(intent: Intent?) = FilterUsersModelState()


	/**
	 * Rebinds every row so each one reflects the view model's current filters.
	 */
	fun refreshAdapter() {
		adapter?.notifyDataSetChanged()
	}

	override fun restoreState(bundle: Bundle) {
		activityListener?.get().run { this?.restoreState(bundle) }
	}

	override fun close() {
		activityListener?.get().run { this?.close() }
	}


	/**
	 * No loading indicator is shown on this screen.
	 */
	override fun showLoading() {

	}

	override fun hideLoading() {
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The cast is to a nullable type, so a missing activity gives an empty reference, but an
		// activity that does not implement ItemStateRestorer throws.
		activityListener = WeakReference((activity as ItemStateRestorer?))
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val rootView = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_filter_users)
		binding.viewModel = viewModel

		arguments?.let {
			val filters = ModelStateBundler.unwrap(it.getParcelable("user_filters_extras")) as? UserFiltersModel

			// When filters are null, the empty UserFiltersModel from createModelState is kept.
			if (filters != null) viewModel.model.filters = filters
		}

		val clearFilterIcon = activity?.getDrawable(R.drawable.ic_cancel_filter_light)
		// The cancel icon goes in the start drawable slot, with no top, end or bottom drawables.
		TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.clearFilterText, clearFilterIcon, null, null, null)

		// Sets up the clear-filter touch listener once the layout has been done
		activity?.let { it ->
			val content = activity?.findViewById<View>(android.R.id.content)
			content?.let {
				// The listener is not removed, so setupTouchListener runs after each layout pass
				// and sets a fresh touch listener every time.
				rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
					override fun onGlobalLayout() = setupTouchListener()
				})
			}
		}

		// The list is built after the arguments are applied, so the adapter's view model already
		// holds the incoming filters.
		setupFilterList(binding.usersTypeFilterList)
		return rootView
	}

	companion object {

		fun newInstance(userFilters: UserFiltersModel?): FilterUsersFragment {
			val bundle = bundleOf(
					"user_filters_extras" to ModelStateBundler.wrap(userFilters)
			)

			// A null userFilters is still wrapped and stored under the key onCreateView reads.
			return FilterUsersFragment().apply { arguments = bundle }
		}
	}
}
