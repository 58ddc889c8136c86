/*
 * Hosts the student filter dialog. It restores the filters passed in its arguments into the
 * FilterViewModel's model, builds the filter list from three parallel resource arrays, and wires
 * the filter button so that a touch on its drawable resets the filters. On apply, the filters go
 * to the hosting activity if it implements StudentsListView, which is held weakly; close dismisses
 * the dialog even after state is saved. Every row shares the view model's one model state, so the
 * rows and the button stay in step.
 */
package app.students.filter

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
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

import analytics.AnalyticsController
import fragments.BindingViewModelFragment
import parcels.ModelStateBundler
import app.databinding.StudentsFragmentBinding
import resources.AppResourceAccessor
import app.students.list.StudentsListView
import tuples.LabelValueTriple

import com.drararo.streamline3admin.common.views.BottomDividerDecoration
import com.drararo.streamline3admin.common.views.DrawableLeftTouchListener
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.ServerUserFilters
import com.drararo.streamline3admin.features.students.filter.FilterStudentsModelState

import java.lang.ref.WeakReference

class StudentFilterFragment : BindingViewModelFragment<StudentsFragmentBinding, FilterViewModel, FilterStudentsModelState, StudentFilterFragment>(), StudentFilterListener {

    companion object FragmentFactory {
        /**
         * Wraps the filters with ModelStateBundler under the key that onCreateView reads back, so
         * both places must use the same key.
         */
        fun newInstance(serverUserFilters: ServerUserFilters): StudentFilterFragment {
            return StudentFilterFragment().apply {
                arguments = bundleOf(Pair("student_filters_extras", ModelStateBundler.wrap(serverUserFilters)))
            }
        }

    }

    /**
     * This is null when the activity is not a StudentsListView, and then applied filters reach no
     * list.
     */
    private var listener: WeakReference<StudentsListView>? = null

    private var adapter: FilterAdapter? = null

    override fun createViewModel(modelState: FilterStudentsModelState) = FilterViewModel(this, modelState)

    /**
     * Rebinds every row, which is needed after a reset because each new RowViewModel reads the
     * replaced filters only when bound.
     */
    fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataHolder = AnalyticsController()
        if (activity is StudentsListView) {
            listener = WeakReference(activity as StudentsListView)
        } else {
            listener = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = R.layout.fragment_filter_students
        val view = inflateBinding(inflater, container, savedInstanceState, false, layout)
        binding.setViewModel(viewModel)
        // Restore the filters passed in the arguments
        val args = arguments
        if (args != null) {
            // The cast expects the wrapped parcel to be a ServerUserFilters, as newInstance stores
            // it.
            val filters = ModelStateBundler.unwrap(args.getParcelable<Parcelable>("student_filters_extras")) as ServerUserFilters
            viewModel.model.filters = filters
        }

        val drawable = activity?.getDrawable(R.drawable.ic_cancel_filter_light)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.filterButton, drawable, null, null, null)

        if (activity?.findViewById<View>(android.R.id.content) != null) {
            // Attach the reset touch listener once the layout is done
            val globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setupTouchListener()
                }
            }
            // The listener runs on each global layout pass and sets a fresh touch listener on the
            // filter button each time.
            view.viewTreeObserver.addOnGlobalLayoutListener(globalListener)
        }
        setupFilterList(binding.studentsTypeFilterList)
        return view
    }

    override fun onResume() {
        super.onResume()
        dataHolder?.trackScreen(requireActivity(), this)
    }

    private fun setupTouchListener() {
        binding.filterButton.setOnTouchListener(object : DrawableLeftTouchListener(binding.filterButton) {
            public override fun onDrawableTouched(event: MotionEvent): Boolean {
                // Reset comes before refresh: the view model swaps in new filters, the adapter
                // then rebinds the rows against them, and returning true consumes the touch.
                viewModel.resetFilters()
                refreshAdapter()
                return true
            }
        })
    }

    private fun setupFilterList(rowView: RecyclerView) {
        val dataList = ArrayList<LabelValueTriple<String, Int, Int>>()
        val resourceAccessor = AppResourceAccessor()
        val titles = resourceAccessor.getStringArray2(R.array.filter_students_group_1_titles)
        val icons = resourceAccessor.getIntArray(R.array.filter_students_group_1_icons)
        val colors = resourceAccessor.getIntArray(R.array.filter_students_group_1_colors)
        // The titles set the row count; the icon and color arrays need at least as many entries or
        // the indexing fails.
        for (i in titles.indices) {
            dataList.add(LabelValueTriple(titles[i], icons[i], colors[i]))
        }

        adapter = FilterAdapter(dataList, viewModel)
        // Stable ids rely on FilterAdapter.getItemId returning the position.
        adapter?.setHasStableIds(true)

        rowView.layoutManager = LinearLayoutManager(activity)
        activity?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.divider_account_info)
            val margin = resourceAccessor.getDimension(R.dimen.margin_giant)
            rowView.addItemDecoration(BottomDividerDecoration(drawable, margin))
        }
        rowView.adapter = adapter
    }

    override fun applyFilters(serverUserFilters: ServerUserFilters) {
        val studentsListView = listener?.get()
        studentsListView?.showFiltersApplied(serverUserFilters)
    }

    /**
     * State always starts empty here; the real filters come from the arguments in onCreateView.
     */
    override fun getModelStateFromIntent(intent: Intent?): FilterStudentsModelState {
        return FilterStudentsModelState()
    }

    /**
     * This dialog shows no loading state, so both loading callbacks do nothing.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
