/*
 * Hosts the profile details edit form. It builds its presenter and state, hands the
 * Parceler-wrapped UserInfoModel from its arguments to the presenter when the view is created, and
 * asks the presenter to fetch user info on each start. Many ViewListener callbacks go to the
 * hosting activity through a weak ProfileInfoView reference taken in onCreate, while the progress
 * overlay, keyboard and email editability are handled here. The email field has a bubble tooltip,
 * opened by touching its right drawable and closed after a delay or on any layout pass while
 * started. A language popup highlights the current language and writes the picked item back to the
 * presenter.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import analytics.AnalyticsController
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.DrawableRightTouchListener
import com.drararo.streamline3admin.common.views.bubble.BubbleLayout
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.password.change.DelayedPopupHandler
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import app.databinding.RegistrationFormBinding
import org.parceler.Parcels
import app.profile.devices.ProfileDetailsEditPresenter
import app.profile.devices.ProfileInfoView
import app.profile.devices.ViewListener
import tooltip.ArrowPosition
import popups.TooltipPopups as PopupFactory
import java.lang.ref.WeakReference

class ProfileDetailsEditFragment : BaseViewModelFragment<RegistrationFormBinding, ProfileDetailsEditPresenter,
        ProfileDetailsEditModelState, ProfileDetailsEditFragment>(), ViewListener {

    /**
     * A weak reference, so the fragment does not keep the activity alive; it is null until
     * onCreate, and once the activity is collected get() yields null and forwarded calls are
     * silently dropped.
     */
    private var listenerRef: WeakReference<ProfileInfoView>? = null
    /**
     * Only the most recent tooltip is kept; each showTooltip call overwrites it, so layoutListener
     * can dismiss just that one.
     */
    private var tooltipWindow: PopupWindow? = null

    /**
     * Added in onStart and removed in onStop, so any layout pass while the fragment is started
     * closes the open tooltip.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        tooltipWindow?.dismiss()
    }

    override fun createModelState(intent: Intent): ProfileDetailsEditModelState {
        return ProfileDetailsEditModelState()
    }

    override fun createViewModel(modelState: ProfileDetailsEditModelState): ProfileDetailsEditPresenter {
        // Assigned to the inherited field as well as returned, so the fragment's other methods can
        // use viewModel.
        viewModel = ProfileDetailsEditPresenter(this, modelState)
        return viewModel
    }


    /**
     * Routes a picked id by request code: 101 sets the telephone country code id, 111 the mobile
     * one, and any other code is ignored.
     */
    fun handleActivityResult(requestCode: Int, data: Int) {
        if (requestCode == 101) {
            viewModel.setTelephoneCountryCodeId(data)
        } else if (requestCode == 111) {
            viewModel.setMobileCountryCodeId(data)
        }
    }


    fun updateName(name: String) {
        viewModel.setTimeZone(name)
    }

    private fun setupEmailTouchListener() {
        // Returning true from onDrawableTouched consumes the touch on the right drawable, so it
        // only opens the tooltip.
        binding.emailFieldEditText.setOnTouchListener(object : DrawableRightTouchListener(binding.emailFieldEditText){
            override fun onDrawableTouched(event: MotionEvent): Boolean {
                showTooltip(R.string.profile_details_edit_email_tooltip)
                return true
            }
        })
    }

    /**
     * Inflates a bubble with the given text and shows it at the window's top end, shifted down to
     * the email field's window y plus padding_vlarge; for example, a field top at 300 px with 48
     * px padding gives y = 348.
     */
    fun showTooltip(stringId: Int) {
        val contentView = LayoutInflater.from(this.requireContext()).inflate(R.layout.popup_bubble_tooltip, null)
        val bubbleTooltip = contentView as BubbleLayout
        val tooltipText = bubbleTooltip.findViewById(R.id.tooltipText) as TextView
        tooltipText.setText(stringId)
        val loc = IntArray(2)
        binding.emailFieldEditText.getLocationInWindow(loc)
        bubbleTooltip.arrowPosition = ArrowPosition.TOP_END
        bubbleTooltip.arrowMargin = resources.getDimensionPixelSize(R.dimen.margin_small)
        // Overwriting tooltipWindow here makes both the layout listener and the delayed dismissal
        // act on this popup.
        tooltipWindow = PopupFactory.create(requireActivity(), bubbleTooltip)
        tooltipWindow?.showAtLocation(binding.emailFieldEditText, (Gravity.END or Gravity.TOP),
            resources.getDimensionPixelSize(R.dimen.margin_small), loc[1] + resources.getDimensionPixelOffset(R.dimen.padding_vlarge))
        // Hide the tooltip again after five seconds
        PopupDismissAction().schedule(tooltipWindow, 5000L)
    }

    companion object {
        /**
         * The key must match the one onCreateView reads back when it unwraps the model.
         */
        fun newInstance(value: UserInfoModel): ProfileDetailsEditFragment {
            val fragment = ProfileDetailsEditFragment()
            val args = Bundle()
            args.putParcelable("profile_details_edit_extras", Parcels.wrap(value))
            fragment.arguments = args
            return fragment
        }
    }


    override fun onDismiss() {
        listenerRef?.get()?.showLoading()
    }



    override fun onRetry() {
        // Hides the soft keyboard and clears focus; if nothing has focus, a new detached View is
        // used so both calls still have a target.
        val imm: InputMethodManager? = ContextCompat.getSystemService(requireActivity(), InputMethodManager::class.java)
        val view: View = requireActivity().currentFocus ?: View(requireContext())
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }


    override fun close() {
        listenerRef?.get()?.close()
    }

    override fun onProgressChanged(progress: Int, max: Int) {
        listenerRef?.get()?.showProgress(progress, max)
    }

    override fun hideProgress() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        binding.progressOverlay.visibility = View.GONE
    }


    override fun showMessage(message: String) {
        listenerRef?.get()?.showMessage(message)
    }

    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }



    override fun onBackPressed() {
        listenerRef?.get()?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsController = AnalyticsController()
        // The nullable cast lets a null activity through, but it throws if the host is not a
        // ProfileInfoView.
        listenerRef = WeakReference(activity as ProfileInfoView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflateView = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_profile_details_edit)
        binding.viewModel = viewModel
        // Arguments exist when the fragment was built through newInstance; without them,
        // setUserInfo is not called.
        arguments?.run {
            viewModel.setUserInfo(Parcels.unwrap(getParcelable("profile_details_edit_extras")))
        }
        setupEmailTouchListener()
        return inflateView
    }

    override fun onResume() {
        super.onResume()
        analyticsController?.trackScreen(requireActivity(), this)
        // For another user the email field is unlocked outright; otherwise it is unlocked and
        // focused only when the model allows email editing.
        if (viewModel.isOtherUser) {
            enableEmailEditing()
        }  else {
            requestEmailFocus()
        }
    }

    private fun enableEmailEditing() {
        binding.emailFieldEditText.isFocusable = true
        binding.emailFieldEditText.isFocusableInTouchMode = true
        binding.emailFieldEditText.isCursorVisible = true
    }

    private fun requestEmailFocus() {
        // Skipped once the field is focusable, so focus and the keyboard are requested only while
        // the field is still locked.
        if (!binding.emailFieldEditText.isFocusable) {
            if (viewModel.model.isEmailEditable) {
                enableEmailEditing()
                binding.emailFieldEditText.requestFocus()
                showKeyboardFor(binding.emailFieldEditText)
            }
        }
    }

    private fun showKeyboardFor(view: View) {
        // The keyboard is asked for only if the view actually took focus; SHOW_IMPLICIT marks it
        // as an implicit request.
        if (view.requestFocus()) {
            val inputMethodManager: InputMethodManager? = ContextCompat.getSystemService(
                requireActivity(),
                InputMethodManager::class.java)
            inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onStart() {
        super.onStart()
        // Any layout change closes an open tooltip
        view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        // Runs on every start, so returning to the screen reloads the user info.
        viewModel.fetchUserInfo()
    }

    override fun onStop() {
        // Removed before super.onStop, matching the add in onStart, so a stopped fragment no
        // longer reacts to layout passes.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onStop()
    }

    override fun setLoading(loading: Boolean) {
        viewModel.model.isEmailEditable = loading
    }

    override fun showError(name: String) {
        listenerRef?.get()?.showError(name)
    }

    override fun showErrorDialog(message: String) {
        listenerRef?.get()?.showError(message)
    }

    /**
     * Shows the language list in a focusable, outside-touchable popup over the tapped view;
     * picking a row stores its string as the presenter's language and dismisses the popup.
     */
    override fun bindItem(view: View?, language: String) {
        val thisView = LayoutInflater.from(activity).inflate(R.layout.popup_window_profile_edit_language, null)
        val popupWindow = PopupWindow(thisView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val languageListView = thisView.findViewById(R.id.languageList) as ListView
        val theData = resources.getStringArray(R.array.app_languages)

        languageListView.adapter = createLanguageAdapter(theData, language)
        languageListView.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            viewModel.language = parent.getItemAtPosition(position) as String
            popupWindow.dismiss()
        }
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupWindow.isOutsideTouchable = true
        popupWindow.contentView = thisView
        // Posting waits until the anchor is laid out, so its size is known. The popup is widened
        // by margin_tiny and pulled up by the anchor height plus padding_tiny to cover the anchor;
        // for example, a 40 px anchor with 4 px padding gives a y offset of -44.
        view?.post(object : Runnable {
            override fun run() {
                popupWindow.width = view.width + resources.getDimensionPixelSize(R.dimen.margin_tiny)
                popupWindow.showAsDropDown(view, -resources.getDimensionPixelSize(R.dimen.margin_nano), -((view.height) + resources.getDimensionPixelSize(R.dimen.padding_tiny)))
            }
        })
    }

    /**
     * The row equal to language gets the pressed background and every other row a cleared one;
     * only the last row gets the hint text color and is made clickable.
     */
    private fun createLanguageAdapter(theData: Array<String>?, language: String?): ArrayAdapter<String> {
        return object : ArrayAdapter<String>(requireActivity(), R.layout.row_languages, theData as Array<out String>) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                var view = convertView
                // Rows are recycled through convertView, so each branch below sets both background
                // and text color, or a reused row would keep the previous row's styling.
                if (view == null) view = LayoutInflater.from(requireContext()).inflate(R.layout.row_languages, null)
                val s = getItem(position)
                val row = view!!.findViewById(R.id.languageText) as TextView
                row.text = s
                // Highlight the currently selected language
                if (s != null && s == language) {
                    row.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondary_button_bg_pressed_color))
                } else {
                    row.setBackgroundColor(0x00000000)
                }
                if (position == count - 1) {
                    view.isClickable = true
                    row.setTextColor(ContextCompat.getColor(requireContext(), R.color.request_to_block_website_access_info_hint))
                } else {
                    row.setTextColor(ContextCompat.getColor(requireContext(), R.color.profile_info_and_details_text))
                    view.isClickable = false
                }
                return view
            }
        }
    }

    /**
     * Used by showTooltip for delayed closing; perform only dismisses the popup it is given.
     */
    class PopupDismissAction : DelayedPopupHandler() {
        override fun perform(popupWindow: PopupWindow) {
            popupWindow.dismiss()
        }
    }
}
