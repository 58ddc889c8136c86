/*
 * Shows a paged list of users as the view half of UsersListPresenter. The presenter calls the
 * UsersListView overrides to show rows, progress, empty states, paging and snackbars, and row
 * clicks, search, filters and page picks go back to it. Navigation and row dialogs go to the host
 * activity, which is held weakly as a UserRowListener from onCreate onward. onCreateView wires the
 * binding, list, search box and a global-layout listener that reports keyboard visibility, and
 * onDestroyView removes that listener. onStart either applies a one-shot awaiting-activation
 * filter taken from the arguments or reloads when the list is empty.
 */
package com.drararo.streamline3admin.features.users

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainScreenBinding
import app.passcode.FabAnimator
import app.passcode.SnackbarHelper
import app.users.contextmenu.RowActionDialogFragment as UserActionDialog
import app.users.list.UserListAdapter
import app.users.list.UserRowListener
import app.users.list.UsersListPresenter
import app.users.list.UsersListView
import com.drararo.streamline3admin.common.fragments.BaseTooltipViewModelFragment
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.views.BottomDividerDecoration
import com.drararo.streamline3admin.common.views.DrawableLeftTouchListener
import com.drararo.streamline3admin.common.views.ShadowDrawables
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import java.lang.ref.WeakReference
import ui.search.initSearchText
import ui.search.setSearchBoxBackground
import extensions.EditTextUtils

class UsersListFragment : BaseTooltipViewModelFragment<MainScreenBinding,
        UsersListPresenter,
        UsersListModelState,
        UsersListFragment>(), UsersListView {

    private var adapter: UserListAdapter? = null
    /**
     * Every use goes through get(), so calls to the activity do nothing once the reference is
     * cleared.
     */
    private var listener: WeakReference<UserRowListener>? = null
    /**
     * Kept together with keyboardContentView so that onDestroyView can remove the listener from
     * the same view tree it was added to.
     */
    private var keyboardLayoutListener: KeyboardLayoutListener? = null
    private var keyboardContentView: View? = null

    companion object {

        /**
         * With no awaiting-activation flag in the arguments, onStart only reloads when the adapter
         * has no rows.
         */
        fun createDefault() = UsersListFragment().apply {

            arguments = Bundle()
        }

        /**
         * onStart reads the flag once and then resets it to false in this same bundle, so later
         * starts do not apply the filter again.
         */
        fun createAwaitingActivation(awaitingActivation: Boolean) = UsersListFragment().apply {

            arguments = bundleOf("filter_awaiting_activation" to awaitingActivation)
        }
    }

    override fun createModelState(intent: Intent): UsersListModelState {

        return UsersListModelState()
    }

    /**
     * Sets the viewModel field as well as returning it, and gives the presenter this fragment as
     * its view.
     */
    override fun createViewModel(modelState: UsersListModelState): UsersListPresenter {

        viewModel = UsersListPresenter(this, modelState)
        return viewModel
    }

    /**
     * A touch on the left drawable of the action button, which is the cancel-filter icon set in
     * onCreateView, clears all filters, and returning true consumes the event.
     * KeyboardLayoutListener calls this on every layout pass, and each new touch listener replaces
     * the previous one.
     */
    private fun setupTouchListener() {

        binding.actionButton.setOnTouchListener(object : DrawableLeftTouchListener(binding.actionButton) {

            override fun onDrawableTouched(event: MotionEvent): Boolean {

                viewModel.clearFilters()
                return true
            }
        })
    }

    private fun observeSearchText() {

        // Each emission focuses the search field, and tying the observer to viewLifecycleOwner
        // ends it with the view.
        viewModel.getSearchOpened().observe(viewLifecycleOwner, Observer {

            EditTextUtils.focus(binding.includeSearch.searchText)
        })
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {

        // Stable ids require the adapter to return a fixed id for each row.
        adapter = UserListAdapter(viewModel).apply { setHasStableIds(true) }

        recyclerView.layoutManager = LinearLayoutManager(activity)

        // The divider is added only while attached to an activity, and it is inset by the
        // margin_larger dimension.
        activity?.let {

            val dividerDrawable = ContextCompat.getDrawable(it, R.drawable.divider_account_info)
            val dividerPadding = resources.getDimensionPixelSize(R.dimen.margin_larger)

            recyclerView.addItemDecoration(BottomDividerDecoration(dividerDrawable, dividerPadding))
        }
        recyclerView.adapter = adapter
    }

    override fun showUserActionDialog(model: UserRowModel?) {

        // The dialog is kept in userActionDialog, which is declared at the end of the class.
        userActionDialog = UserActionDialog.factory.create(model, -1)
        userActionDialog?.show(childFragmentManager, "javaClass")
    }

    override fun refreshUsers() {

        adapter?.notifyDataSetChanged()
    }

    override fun onUserChanged(position: Int) {

        adapter?.notifyItemChanged(position)
    }

    /**
     * Row clicks go to the host activity, not to the presenter.
     */
    override fun onUserRowClicked(rowItem: UserRowModel, position: Int) {

        listener?.get()?.showRowDialog(rowItem, position)
    }

    override fun onUserStatusChanged(status: Int) {

        listener?.get()?.refreshList()
    }

    override fun showProgress() {

        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun hideProgress() {

        binding.progressOverlay.visibility = View.GONE
    }

    override fun showUsers(users: List<UserRowModel>) {

        // The page number and total count come from the presenter's model, not from the list
        // passed in. The list then jumps to the top and the add-user FAB is shown.
        adapter?.setPage(PageInfo(viewModel.model.users.page, viewModel.model.users.totalCount), users)

        scrollToTop()
        FabAnimator.show(binding.fabContainer)
    }

    override fun updatePageInfo(pageInfo: PageInfo) {

        adapter?.showPaging(pageInfo)
    }

    override fun showFilteredEmptyState(messageRes: Int) {

        adapter?.showEmptyState()
    }

    override fun showDefaultEmptyState() {

        adapter?.hideEmptyState()
    }

    override fun addUserRow(row: UserRowModel) {

        listener?.get()?.showRowDialog(row, -1)
    }

    override fun openUserProfile(userId: Int) {

        listener?.get()?.openProfileServer(userId)
    }

    override fun openConsoleUser(userId: Int) {

        listener?.get()?.openProfileInfo(userId)
    }

    override fun hideKeyboard() {

        activity?.let {

            // Falls back to a new View when nothing has focus, so clearFocus and hideSoftInput
            // still get a non-null view.
            val view = it.currentFocus ?: View(it)

            view.clearFocus()
            hideSoftInput(view)
        }
    }

    fun onResetPassword(rowItem: UserRowModel) {

        // Asks the presenter to run the reset_password action for this row's id and type.
        viewModel.userAction(rowItem.id, "reset_password", userType = rowItem.type.type)
    }

    fun resendActivationEmail(userId: Int) {

        viewModel.userAction(userId, "resend_activation_email", userType = "")
    }

    /**
     * A reload goes through the search-submit path, so the current search text shapes the result.
     */
    fun reloadUsers() {

        viewModel.onSearchSubmitted()
    }

    override fun close() {

        listener?.get()?.close()
    }

    override fun onReloadRequested() {

        listener?.get()?.refreshList()
    }

    override fun showMessage(message: String) {

        SnackbarHelper.showSnackbar(context, binding.snackbarPanel, message)
    }

    override fun showUserActionSnackbar(action: String, userId: Int, userFullName: String, userType: String) {

        // Only deactivate and reactivate produce text; other actions get no message.
        val message = when (action) {

            "deactivate" -> getString(R.string.deactivate_user_deactivated, userFullName)
            "reactivate" -> getString(R.string.users_list_reactivated, userFullName)
            else -> ""
        }

        val snackbar = SnackbarHelper.showSnackbar(context, binding.snackbarPanel, message).apply {

            setActionTextColor(ContextCompat.getColor(binding.snackbarPanel.context, R.color.users_context_menu_snackbar_action))
            // The View action opens the user through the presenter, with a null first argument and
            // the id and type captured here.
            setAction(R.string.user_context_menu_view) {

                viewModel.onUserTypeClick(null, userId, userType)
            }
        }
    }

    /**
     * Null filters are ignored, and the presenter keeps its current ones.
     */
    fun applyFilters(filters: UserFiltersModel?) {

        if (filters != null) {

            viewModel.applyFilters(filters)
        }
    }

    /**
     * The host activity opens its filter screen with the new filters; null does nothing.
     */
    override fun onFiltersChanged(filters: UserFiltersModel?) {

        filters?.let { listener?.get()?.openFilters(it) }
    }

    override fun onPageSelected(page: Int) {

        viewModel.loadPage(page)
    }

    fun scrollToTop() {

        // Stopping the scroll first keeps a running fling from carrying the list away again after
        // the jump.
        binding.usersRecyclerView.stopScroll()
        // An offset of 0 puts the first row flush with the top; layout managers other than
        // LinearLayoutManager are left alone.
        binding.usersRecyclerView.layoutManager.let {

            (it as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }

    fun performUserAction(userAction: ActionRequest, userFullName: String, userType: String) {

        viewModel.performUserAction(userAction, userFullName, userType)
    }

    fun hideSoftInput(view: View) {

        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.
            hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The host activity is taken as the row listener here, before any view exists.
        listener = WeakReference<UserRowListener>(activity as UserRowListener?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_users_list)
        binding.setViewModel(viewModel)

        // LinkMovementMethod makes links in the subtitle clickable, and the transparent highlight
        // hides the press tint.
        binding.subTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.subTitle.highlightColor = Color.TRANSPARENT

        val drawableCancelFilter = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_cancel_filter_light)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.actionButton, drawableCancelFilter, null, null, null )

        // The full height of the default display is the baseline KeyboardLayoutListener uses to
        // measure the keyboard.
        val displayMetrics = DisplayMetrics()
        val windowManager = activity?.windowManager

        windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val screenHeight = displayMetrics.heightPixels

        // The listener watches the activity's content view, so it sees layout changes for the
        // whole window.
        activity?.findViewById<View>(android.R.id.content)?.let {

            val layoutListener = KeyboardLayoutListener(it, this, screenHeight)
            keyboardLayoutListener = layoutListener
            keyboardContentView = it
            it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        observeSearchText()

        setupRecyclerView(binding.usersRecyclerView)
        binding.fabContainer.findViewById<View>(R.id.addNewUserCard).setOnClickListener { listener?.get()?.openCreateUser() }

        binding.includeSearch.searchText.hint = getString(R.string.settings_notifications_users_find)
        binding.openSearchCard.background = ShadowDrawables.createShadowDrawable(binding.openSearchCard,
                R.color.screen_bg_color,
                R.dimen.card_corner_radius,
                R.color.settings_notifications_search_view_background_unfocused,
                R.dimen.card_elevation,
                Gravity.CENTER,
                ShadowDrawables.ShadowSide.RIGHT)

        initSearchText(binding.includeSearch.searchText, viewModel, binding.includeSearch.searchBox)
        // The background follows the model's focused state, so it matches after the view is
        // recreated.
        setSearchBoxBackground(binding.includeSearch.searchBox, viewModel.model.searchBoxFocused)

        setStatusBarColor(true)

        setRootViewTag("UserListFragment")

        return rootView
    }

    override fun onDestroyView() {

        // Without this removal, the activity's content view would keep calling a listener that
        // holds the destroyed fragment.
        keyboardLayoutListener?.let { keyboardContentView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        keyboardContentView = null
        super.onDestroyView()
    }

    override fun onStart() {

        super.onStart()
        val arguments = arguments

        // The flag is cleared inside the arguments bundle itself, so later starts fall through to
        // the else branch.
        if (arguments?.getBoolean("filter_awaiting_activation", false) == true) {

            arguments?.putBoolean("filter_awaiting_activation", false)
            viewModel.applyAwaitingActivationFilter()
        }
        else if (adapter?.getRows?.size == 0) {

            // Runs only when the adapter exists and has no rows, because with a null adapter the
            // size check is null == 0, which is false.
            reloadUsers()
        }

    }

    /**
     * On each global layout, compares the bottom of the visible window frame with the full screen
     * height to decide whether the keyboard is visible, then reinstalls the action button's touch
     * listener.
     */
    class KeyboardLayoutListener(private val view: View,
                                 private val fragment:  UsersListFragment,
                                 private val screenHeight: Int) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {

            val rect = Rect()

            view.getWindowVisibleDisplayFrame(rect)

            // For example, with a screen height of 2000 and rect.bottom of 1200 the height is 800,
            // which is above 400, so the keyboard is visible; with rect.bottom of 1900 the height
            // is 100, so it is not.
            val keyboardHeight = screenHeight.minus(rect.bottom)

            // The keyboard counts as shown once it covers more than a fifth of the screen
            fragment.viewModel.onKeyboardVisibilityChanged(keyboardHeight > (screenHeight * 0.2))
            fragment.setupTouchListener()
        }
    }

    /**
     * Holds the most recently shown action dialog, which each showUserActionDialog call replaces.
     */
    private var userActionDialog: UserActionDialog? = null
}
