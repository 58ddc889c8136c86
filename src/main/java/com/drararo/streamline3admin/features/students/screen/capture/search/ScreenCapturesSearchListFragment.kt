/*
 * Shows a searchable list of screen captures and passes the user's picks to a host activity that
 * implements ScreenCapturesView. Focus changes, text changes and the keyboard's search action on
 * the search field go to ScreenCapturesSearchListViewModel. The fragment watches the view model's
 * LiveData to show or hide the loading overlay, update the adapter's rows and empty state, and
 * handle a picked row. The model passed to newInstance is stored in the arguments Bundle and
 * copied into the view model's state when the view is created.
 */
package com.drararo.streamline3admin.features.students.screen.capture.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.ShadowDrawables
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesHomeModelState

import analytics.AnalyticsController
import app.checkable.ScreenCapturesView
import app.passcode.SnackbarHelper
import dialogs.BaseView
import org.parceler.Parcels
import app.databinding.ItemListScreenBinding
import ui.screencaptures.search.ScreenCapturesSearchAdapter
import ui.screencaptures.search.ScreenCapturesSearchListViewModel

import java.lang.ref.WeakReference

class ScreenCapturesSearchListFragment :
	BaseViewModelFragment<ItemListScreenBinding, ScreenCapturesSearchListViewModel, ScreenCapturesSearchListModelState, ScreenCapturesSearchListFragment>(),
	BaseView {
	//region Companion Object
	companion object {
		private const val SCREEN_CAPTURES_HOME_MODEL_EXTRAS = "screen_captures_home_model_extras"

		/**
		 * The model is wrapped with Parcels.wrap so it can go into a Bundle, and onCreateView
		 * unwraps it under the same key; a null model is also passed through.
		 */
		fun newInstance(screenCapturesHomeModel: ScreenCapturesHomeModelState?): ScreenCapturesSearchListFragment {
			val fragment = ScreenCapturesSearchListFragment()
			val args = bundleOf(
				SCREEN_CAPTURES_HOME_MODEL_EXTRAS to Parcels.wrap(screenCapturesHomeModel)
			)
			fragment.arguments = args
			return fragment
		}
	}
	//endregion
	
	//region Class Variables
	private var host: WeakReference<ScreenCapturesView>? = null
	private var adapter: ScreenCapturesSearchAdapter? = null
	//endregion
	
	//region ViewModel
	override fun createViewModel(): ScreenCapturesSearchListViewModel {
		// The factory is given this fragment as its saved-state owner, so the view model lives as
		// long as this fragment rather than the activity.
		viewModel = ViewModelProvider(
			this,
			SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)).get(ScreenCapturesSearchListViewModel::class.java)
		return viewModel
	}
	
	/**
	 * The intent is ignored and a new default state is returned every time.
	 */
	override fun getModelFromIntent(intent: Intent?): ScreenCapturesSearchListModelState {
		return ScreenCapturesSearchListModelState()
	}
	
	private fun observeViewModel() {
		// Every observer is tied to viewLifecycleOwner, so it stops when the fragment's view is
		// destroyed and is attached again when the view is rebuilt.
		viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { loading ->
			if (loading) {
				showLoading()
			} else {
				hideLoading()
			}
		})
		viewModel.emptyStateLiveData.observe(viewLifecycleOwner, Observer<Boolean> { hasNoResultsSearchError ->
			if (hasNoResultsSearchError) {
				showEmptyState(R.string.screen_captures_search_list_completely_empty_state)
			} else {
				// When there is no empty-results error, the adapter's empty-state row is hidden.
				clearAdapter()
			}
		})
		viewModel.searchBoxFocusedLiveData.observe(viewLifecycleOwner, Observer { isFocused ->
			if (isFocused) {
				clearFocusAndHideKeyboard()
			}
		})
		
		viewModel.rowItemsLiveData.observe(viewLifecycleOwner, Observer { rowItems ->
			updateResults(rowItems)
		})
		
		// The picked row goes to the host first, then the host goes back; if the activity is not a
		// ScreenCapturesView, both calls do nothing.
		viewModel.selectedRowLiveData.observe(viewLifecycleOwner, Observer { selectedRow ->
			host?.get()?.showSearchRow(selectedRow)
			host?.get()?.onBackPressed()
		})
	}
	//endregion
	
	//region Setup
	private fun setupRecyclerView(recyclerView: RecyclerView) {
		// The adapter takes the view model, so row taps go straight to it rather than through this
		// fragment.
		adapter = ScreenCapturesSearchAdapter(viewModel)
		adapter?.setHasStableIds(true)
		recyclerView.layoutManager = LinearLayoutManager(activity)
		recyclerView.adapter = adapter
	}
	
	private fun setupSearchInput(text: EditText) {
		// Each focus change is saved in the view model, so onStart can draw the right background
		// again after the view is rebuilt.
		text.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
			if (!hasFocus) {
				hideKeyboard(view)
			}
			viewModel.setSearchBoxFocused(hasFocus)
			setSearchBoxFocusBackground(binding.searchBox, hasFocus)
		}
		text.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}
			
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				//called second
				viewModel.onSearchTextChanged(s, start, before, count)
			}
			
			override fun afterTextChanged(s: Editable?) {
			}
		})
		text.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				//called first
				viewModel.onSearchTextBefore(s, start, count, after)
			}
			
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
			
			override fun afterTextChanged(s: Editable?) {
			}
		})
		// Only the keyboard's search action starts a search, and it returns true so the editor
		// does not handle it too; any other action returns false.
		text.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
			return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				viewModel.submitSearch()
				true
			} else {
				false
			}
		}
	}
	
	private fun setSearchBoxFocusBackground(view: View, isFocused: Boolean) {
		// Both the focused and unfocused versions use the same shape, inset and side; only the
		// shadow color differs.
		view.background = if (isFocused) {
			ShadowDrawables.createShadowDrawable(
				view = view,
				fillColorRes = R.color.screen_bg_color,
				radiusRes = R.dimen.card_corner_radius,
				shadowColorRes = R.color.settings_notifications_search_view_background_focused,
				insetRes = R.dimen.cursor_thickness,
				gravity = 17,
				side = ShadowDrawables.ShadowSide.RIGHT
			)
		} else {
			ShadowDrawables.createShadowDrawable(
				view = view,
				fillColorRes = R.color.screen_bg_color,
				radiusRes = R.dimen.card_corner_radius,
				shadowColorRes = R.color.settings_notifications_search_view_background_unfocused,
				insetRes = R.dimen.cursor_thickness,
				gravity = 17,
				side = ShadowDrawables.ShadowSide.RIGHT
			)
		}
	}
	
	fun hideKeyboard(view: View) {
		// The safe cast gives null if the service cannot be cast, and then the call is skipped.
		val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
		imm?.hideSoftInputFromWindow(view.windowToken, 0)
	}
	//endregion
	
	fun resetSearch() {
		viewModel.requestSearch()
	}
	
	fun clearAdapter() {
		adapter?.hideEmptyState()
	}
	
	fun scrollToTop() {
		// Scrolling is stopped first so that a fling still in motion does not carry the list away
		// from the top after the jump.
		binding.screenCapturesSearchRecyclerView.stopScroll()
		(binding.screenCapturesSearchRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
	}
	
	fun updateResults(list: List<ScreenCapturesSearchRowModelState>) {
		// Each new set of results replaces the rows and returns the list to its first item.
		adapter?.setRowItems(list)
		scrollToTop()
	}
	
	override fun showMessage(message: String) {
		SnackbarHelper.showSnackbar(context, binding.coordinatorLayout, message)
	}
	
	fun clearFocusAndHideKeyboard() {
		activity?.let { activity ->
			val view = activity.currentFocus ?: View(activity)
			view.clearFocus()
			hideKeyboard(view)
		}
	}
	
	override fun close() {
		host?.get()?.close()
	}
	
	override fun hideLoading() {
		binding.progressOverlay.visibility = View.GONE
	}
	
	override fun showLoading() {
		binding.progressOverlay.visibility = View.VISIBLE
	}
	
	fun showEmptyState(emptyStateTextRes: Int) {
		adapter?.showEmptyState()
	}
	//endregion
	
	//region Lifecycle
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		//create the data-holder elements
		this.dataHolder = AnalyticsController()
		// The as? cast puts null inside the WeakReference when the activity is not a
		// ScreenCapturesView, and then every host call does nothing.
		host = WeakReference(activity as? ScreenCapturesView)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val fragmentView: View = inflateBinding(
			inflater,
			container,
			savedInstanceState,
			attachToParent = false,
			layoutResId = R.layout.fragment_screen_captures_search_list
		)
		// The binding must be inflated before this point, because binding and viewModel are used
		// right away.
		binding.setListState(viewModel)
		// The home model is copied into the view model's state before the observers are attached.
		arguments?.let { requestBundle: Bundle ->
			val screenCapturesHomeModel = Parcels.unwrap<ScreenCapturesHomeModelState>(requestBundle.getParcelable(SCREEN_CAPTURES_HOME_MODEL_EXTRAS))
			viewModel.modelState.screenCapturesHomeModel = screenCapturesHomeModel
		}
		// The adapter is created before observeViewModel runs, so rows that arrive are placed in
		// it.
		setupRecyclerView(binding.screenCapturesSearchRecyclerView)
		setupSearchInput(binding.searchField)
		observeViewModel()
		return fragmentView
	}
	
	override fun onResume() {
		super.onResume()
		this.dataHolder?.trackScreen(requireActivity(), this)
	}
	
	override fun onStart() {
		super.onStart()
		// A search is only requested when an adapter exists and has no rows; if the adapter is
		// null the check is false and nothing is requested.
		if (adapter?.getRowItems()?.isEmpty() == true) {
			resetSearch()
		}
		val isSearchBoxFocused = viewModel.modelState.searchBoxFocused
		// Draws the search box background again from the saved focus flag, because a rebuilt view
		// starts without it.
		setSearchBoxFocusBackground(binding.searchBox, isSearchBoxFocused)
	}
	//endregion
}
