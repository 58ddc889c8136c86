/*
 * Shows a paged, filterable list of students with a search box by connecting a view model's
 * LiveData streams to a RecyclerView adapter, a progress overlay and a host activity. onCreate
 * resolves the host activity as a StudentsListView. onCreateView styles the search card, registers
 * a layout listener that reports keyboard visibility, copies the "only new screen captures"
 * argument into the filter state and starts the observers. onStart then wires the search field and
 * reloads when the adapter holds an empty row list. User actions such as typing, searching and
 * resetting filters go to the view model, and its results return through LiveData to the adapter
 * or to host callbacks for filter dialogs, row actions, row details and link dialogs.
 */
package com.drararo.streamline3admin.features.students

import analytics.AnalyticsController
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseToolTipNewViewModelFragment
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.views.BottomDividerDecoration
import com.drararo.streamline3admin.common.views.DrawableLeftTouchListener
import com.drararo.streamline3admin.common.views.ShadowDrawables
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.ServerUserFilters
import com.drararo.streamline3admin.features.students.common.StudentRowModel
import app.databinding.SearchBinding
import dialogs.BaseView
import extensions.EditTextUtils
import java.lang.ref.WeakReference
import app.students.list.StudentsListAdapter
import app.students.list.StudentsListView
import app.students.list.StudentsListViewModel
import app.passcode.FabAnimator
import app.passcode.SnackbarHelper

class StudentsListFragment : BaseToolTipNewViewModelFragment<SearchBinding, StudentsListViewModel, StudentsListModelState, StudentsListFragment>(), BaseView {
    /**
     * Weak reference to the activity cast as StudentsListView; it holds null when the activity
     * does not implement it, and then every host call below does nothing.
     */
    private var host: WeakReference<StudentsListView>? = null
    private var adapter: StudentsListAdapter? = null
    /**
     * Kept so onDestroyView can reach the listener and drop it.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Kept because setupSearchField runs on every onStart; the old watcher is removed first so
     * that repeated starts do not stack watchers and call notifySearchChanged several times per
     * edit.
     */
    private var searchWatcher: TextWatcher? = null


    override fun createState(intent: Intent?): StudentsListModelState {
        return StudentsListModelState()
    }

    override fun createViewModel(): StudentsListViewModel {
        // The provider is scoped to this fragment, so the same view model instance survives
        // configuration changes; the saved-state factory gets the application and this fragment as
        // the state owner.
        val viewModelFactory = ViewModelProvider(this, SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this))
        // Also stored in the inherited viewModel field, which the rest of the class reads.
        viewModel = viewModelFactory[StudentsListViewModel::class.java]
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onResume reports the screen through this controller.
        dataHolder = AnalyticsController()

        host = WeakReference(activity as? StudentsListView)


    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_students_list)

            binding.searchViewModel = viewModel

            val emptyCard = binding.openSearchCard
            // Uses the unfocused colour, the same drawable that setSearchBoxBackground builds for
            // a false focus state.
            val emptyEdtView = ShadowDrawables.createShadowDrawable(emptyCard,
                    R.color.screen_bg_color,
                    R.dimen.card_corner_radius,
                    R.color.settings_notifications_search_view_background_unfocused,
                    R.dimen.card_elevation,
                    Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,
                    ShadowDrawables.ShadowSide.RIGHT)

            emptyCard.background = emptyEdtView
            binding.subTitle.run {
                // Link spans in the subtitle become clickable, and the transparent highlight hides
                // the tap flash.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

            val cancelImage = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_filter_light)

            // The cancel icon goes at the start edge of the action button, which is the drawable
            // that setupOverlayTouchListener reacts to.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.actionButton, cancelImage, null, null, null)




            // The screen height is read once here and passed to KeyboardVisibilityListener as the
            // reference for its threshold.
            val metrics = DisplayMetrics()
            requireActivity().windowManager?.defaultDisplay?.getMetrics(metrics)
            val heightPixels = metrics.heightPixels


            // The activity's content view is used only to measure the visible window frame; the
            // listener itself is registered on this fragment's root view.
            requireActivity().findViewById<View>(android.R.id.content)?.let { contentView ->
                rootView?.viewTreeObserver?.addOnGlobalLayoutListener(KeyboardVisibilityListener(
                        contentView,
                        this,
                        heightPixels,
                        rootView
                ).also { keyboardListener = it }
                )
            }
            arguments?.run {
                // getBoolean yields false when the key is absent, so the filter is off for
                // fragments not built through newInstance.
                val onlyNew = getBoolean("only_new_screen_captures_extras")
                viewModel.modelState.students.filters.newScreenCaptures = onlyNew
            }

            binding.studentsRecyclerView.run {

                setupRecyclerView(this)
            }

            observeViewModel3()

            rootView?.let { initHint(it, hintController, "StudentsFragments") }


        return rootView
    }




    override fun onDestroyView() {
        keyboardListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        dataHolder?.let {
            val act = requireActivity()
            it.trackScreen(act, this)
        }
    }


    private fun observeViewModel3() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again on each onCreateView without duplicates.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // True shows the adapter's loading state through showEmptyState, and false hides it.
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty) {
                showEmptyState(R.string.students_list_filtered_empty_state)
            } else {
                hideFilteredEmptyState()
            }
        }
        // A null page info hides the paging footer; emissions are ignored while the adapter is
        // still null.
        viewModel.pageInfoLiveData.observe(viewLifecycleOwner, Observer { pageInfo ->
            adapter?.run {
                if (pageInfo == null) {
                    hidePaging()
                } else {
                    showPaging(pageInfo)
                }
            }
        })

        // Only a true value clears focus and hides the keyboard.
        viewModel.refreshLiveData.observe(viewLifecycleOwner) { refresh ->
            if (refresh) {
                clearSearchFocus()
            }
        }
        viewModel.rowsLiveData.observe(viewLifecycleOwner) { rows ->
            showStudents(rows)
        }

        viewModel.filtersLiveData.observe(viewLifecycleOwner) { filters ->
            notifyFiltersChanged(filters)
        }

        // The pair carries the row and its adapter position.
        viewModel.rowClicksLiveData.observe(viewLifecycleOwner) { info ->
            notifyRowItemClick(info.first, info.second)
        }

        // The triple is type, username and link; the first and third values are asserted non-null.
        viewModel.linkResultLiveData.observe(viewLifecycleOwner) { info ->
            openUserLink(info!!.first, info.second, info.third!!)
        }

        viewModel.rowSelectionLiveData.observe(viewLifecycleOwner) { info ->

            notifyStudentSelected(info!!)
        }

        // Every emission opens the keyboard on the search field, whatever its value.
        viewModel.searchOpenedLiveData.observe(viewLifecycleOwner) { opened ->
            EditTextUtils.showKeyboard(binding.searchText)
        }

    }


    private fun setupRecyclerView(recyclerView: RecyclerView) {
        adapter = StudentsListAdapter(viewModel)
        // Stable ids are set before the adapter is attached, since RecyclerView rejects this
        // change once the adapter has registered observers.
        adapter!!.setHasStableIds(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)

        activity?.let {
            val divider = ContextCompat.getDrawable(it, R.drawable.divider_account_info)
            // Each bottom divider is inset by the margin_larger dimension.
            val margin = resources.getDimensionPixelSize(R.dimen.margin_larger)
            recyclerView.addItemDecoration(BottomDividerDecoration(divider, margin))
        }

        recyclerView.adapter = adapter
    }

    /**
     * h is the focus state; only the background colour differs between the two branches.
     */
    private fun setSearchBoxBackground(edtView: View, h: Boolean) {
        val background = if (h) {
            ShadowDrawables.createShadowDrawable(edtView,
                    R.color.screen_bg_color,
                    R.dimen.card_corner_radius,
                    R.color.settings_notifications_search_view_background_focused,
                    R.dimen.card_elevation,
                    Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,
                    ShadowDrawables.ShadowSide.RIGHT)
        } else {
            ShadowDrawables.createShadowDrawable(edtView,
                    R.color.screen_bg_color,
                    R.dimen.card_corner_radius,
                    R.color.settings_notifications_search_view_background_unfocused,
                    R.dimen.card_elevation,
                    Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,
                    ShadowDrawables.ShadowSide.RIGHT)

        }

        edtView.background = background

    }



    private fun setupOverlayTouchListener() {
        binding.actionButton.setOnTouchListener(object : DrawableLeftTouchListener(binding.actionButton) {
            override fun onDrawableTouched(event: MotionEvent): Boolean {

                // A touch on the button's start drawable resets the filters and consumes the
                // event.
                viewModel.resetFilters()
                return true
            }
        })
    }


    private fun setupSearchField(searchField: EditText) {

        // Losing focus hides the keyboard; the focus state goes to the view model so that onStart
        // can restore the matching background.
        searchField.setOnFocusChangeListener { v, h ->
            if (!h) {
                hideKeyboard(v)
            }

            viewModel.setSearchBoxFocused(h)

            setSearchBoxBackground(binding.searchBox, h)
        }


        searchWatcher?.let { searchField.removeTextChangedListener(it) }
        searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Called before each text change, once per edit.
                viewModel.notifySearchChanged()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        searchField.addTextChangedListener(searchWatcher)
        // Only the IME search action reloads the first page and returns true; other actions return
        // false and are left to the system.
        searchField.setOnEditorActionListener { v, actionId, event ->
            var handled = false

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                viewModel.reloadFirstPage()
                handled = true
            }

            handled
        }
    }


    override fun onStart() {
        super.onStart()

        adapter?.run {
            // A null row list makes the comparison false, so only an empty list triggers a reload.
            if (rows?.isEmpty() == true) reloadStudents()
        }

        setupSearchField(binding.searchText)

        // Restores the background from the focus state kept in the view model.
        setSearchBoxBackground(binding.searchBox, viewModel.modelState.searchBoxFocused)


    }

    fun hideKeyboard(view: View) {
        // The as? cast yields null when there is no activity, and then nothing is hidden.
        val imm: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)as?InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }


    fun applyFilters(filters: ServerUserFilters?) {
        // Null filters are ignored.
        filters?.run {
            viewModel.applyFilters(this)
        }
    }

    fun reloadStudents() {
        viewModel.reloadStudents()
    }


    override fun hideProgress() {

        binding.progressOverlay.visibility = View.GONE
    }


    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }


    override fun showMessage(message: String) {
         SnackbarHelper.showSnackbar(context,
                 binding.coordinatorLayout,
                 message )
    }

    override fun close() {
        host?.get()?.close()
    }


    fun showEmptyState(messageRes: Int) {

        // The message resource is not read; only the adapter's loading state is shown.
        adapter?.showLoading()
    }

    fun hideFilteredEmptyState() {

        adapter?.hideLoading()
    }

    fun notifyRowItemClick(rowItem: StudentRowModel, position: Int) {

        host?.get()?.showRowActions(rowItem, position)
    }

    fun showStudents(rows: List<StudentRowModel>) {
        // PageInfo is built from the current page and total count in the model state, then passed
        // with the rows.
        adapter?.updateRows(
                PageInfo(viewModel.modelState.students.page,
                        viewModel.modelState.students.totalCount),
                rows)

        scrollListToTop()

        // The floating button container is shown again after every list update.
        FabAnimator.show(binding.fabContainer)
    }

    fun notifyFiltersChanged(filters: ServerUserFilters?) {
        // The filters are asserted non-null before they reach the host.
        host?.get()?.showFilterDialog(filters!!)
    }

    fun notifyStudentSelected(rowItem: StudentRowModel) {
        host?.get()?.showRowDetails(rowItem)
    }

    fun updateFilter(filterId: Int, value: String) {
        viewModel.generateLink(filterId, value)
    }


    fun clearSearchFocus() {
        activity?.let {
            // When nothing has focus, a new View stands in so that clearFocus and hideKeyboard
            // still receive a view.
            val currentFocus = it.currentFocus ?: View(it)

            currentFocus.clearFocus()

            hideKeyboard(currentFocus)
        }
    }

    fun openUserLink(type: String, username: String, link: String) {
        host?.get()?.showLinkDialog(type, username, link)

    }

    fun scrollListToTop() {

        // Stopping a fling first keeps it from moving the list away after the jump.
        binding.studentsRecyclerView.stopScroll()

        (binding.studentsRecyclerView.layoutManager as? LinearLayoutManager)?.run {
            // Offset 0 places the first row flush with the top edge.
            scrollToPositionWithOffset(0, 0)

        }
    }




    override fun setTooltipVisible(tooltipVisible: Boolean) {

    }


    /**
     * Compares the visible window frame with the full screen height on each layout pass to decide
     * whether the soft keyboard is open, and passes the result to the view model.
     */
    private class KeyboardVisibilityListener(private val rootView: View, private val fragment: StudentsListFragment, val heightPixels: Int, private val layoutView: View?) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            //r will be populated with the coordinates of your view that are still visible.
            val r = Rect()

            rootView.getWindowVisibleDisplayFrame(r)


            // The keyboard counts as shown when it hides more than a fifth of the screen height.
            val visibleThreshold = heightPixels - r.bottom
            val keyboardVisible = visibleThreshold > heightPixels * 0.2
            fragment.viewModel.setKeyboardVisibility(keyboardVisible)

            // Runs on every layout pass; each call sets a new touch listener, replacing the
            // previous one, because a view keeps a single touch listener.
            fragment.setupOverlayTouchListener()


        }

    }


    companion object {
        /**
         * The flag is stored under the same key that onCreateView reads into the screen-capture
         * filter.
         */
        fun newInstance(onlyNewExtras: Boolean): StudentsListFragment {
            val fragment = StudentsListFragment()
            val args = bundleOf(
                    "only_new_screen_captures_extras" to onlyNewExtras
            )

            fragment.arguments = args
            return fragment
        }
    }
}
