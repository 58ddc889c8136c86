/*
 * Shows a dialog that collects an email address for sending selected screen captures back to the
 * host activity. onCreate captures the host weakly as either a ScreenCapturesView or a
 * ScreenCaptureView. onCreateDialog inflates the bound layout, seeds the view model's state with
 * the capture ids from the arguments, and wires the close button, focus styling, end icon and
 * keyboard send action. Submitting validates the address through SendEmailViewModel. A valid
 * address is reported to the host together with the ids and the dialog closes. An invalid one
 * marks the state as edited, so the bound error text appears.
 */
package app.sendemail

import analytics.AnalyticsController
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.checkable.ScreenCapturesView
import app.databinding.FragmentScreenCaptureSendEmailDialogBinding
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.send.email.ScreenCaptureSendEmailDialogModelState
import dialogs.BaseView
import screencapture.fullview.ScreenCaptureView
import ui.base.BaseFragment
import java.lang.ref.WeakReference

class SendEmailDialog: BaseFragment<FragmentScreenCaptureSendEmailDialogBinding, SendEmailViewModel, ScreenCaptureSendEmailDialogModelState, SendEmailDialog>(),
    BaseView {

    /**
     * Only one of these two references is set in onCreate, depending on which interface the host
     * activity implements.
     */
    private var listener: WeakReference<ScreenCapturesView>? = null;
    private var legacyListener: WeakReference<ScreenCaptureView>? = null;

    private var viewCache:HashMap<Any, Any>? = null
    private var analyticsController: AnalyticsController? = null

    override fun createState(intent: Intent?): ScreenCaptureSendEmailDialogModelState {
        return ScreenCaptureSendEmailDialogModelState();
    }

    override fun createViewModel(): SendEmailViewModel {
        // Scopes the view model to this fragment; SavedStateViewModelFactory supplies the
        // SavedStateHandle that SendEmailViewModel's constructor needs. The result is stored in
        // the inherited viewModel field as well as being returned.
        viewModel =
            ViewModelProvider(this, SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(),
                this)).get(SendEmailViewModel::class.java)
        return viewModel
    }

    fun notifyResult(value: String, capturesIds: List<Int>) {
        // Re-checks the current activity's type to pick the matching weak reference; a host of
        // neither type receives nothing.
        when (activity) {
            is ScreenCapturesView -> listener?.get()?.showSelectionTitle(value, capturesIds)
            is ScreenCaptureView -> legacyListener?.get()?.setQuery(value)
        }
    }

    override fun close() {
        // dismissAllowingStateLoss lets the dialog close even after the fragment's state has been
        // saved, instead of throwing.
        dismissAllowingStateLoss()
    }

    companion object {

        const val SCREEN_CAPTURES_IDS_EXTRAS = "screen_captures_ids_extras";

        /**
         * With the default empty list, the dialog still works but reports no capture ids.
         */
        fun newInstance(capturesIds: MutableList<Int> = ArrayList()): SendEmailDialog {
            val loginUserDialog = SendEmailDialog()
            loginUserDialog.arguments = bundleOf(
                Pair(SCREEN_CAPTURES_IDS_EXTRAS, capturesIds),
            )
            return loginUserDialog
        }

        /**
         * Exposes the binding and submit to the anonymous listeners created in onCreateDialog.
         */
        fun getBinding(fragment: SendEmailDialog): FragmentScreenCaptureSendEmailDialogBinding {
            return fragment.binding
        }

        fun submitFromAction(fragment: SendEmailDialog) {
            fragment.submit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsController = AnalyticsController()
        when (activity) {
            is ScreenCapturesView -> listener = WeakReference(activity as? ScreenCapturesView)
            is ScreenCaptureView -> legacyListener = WeakReference(activity as? ScreenCaptureView)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = inflateBinding(layoutInflater, null, savedInstanceState, false, R.layout.fragment_screen_capture_send_email_dialog)
        // Gives the layout's data-binding expressions access to the view model, e.g. emailAddress2
        // and emailError.
        this.binding.setViewModel(viewModel)

        // Missing arguments fall back to an empty list so later filtering and reporting stay
        // valid.
        viewModel.modelState.screenCapturesIds = arguments?.getIntegerArrayList(SCREEN_CAPTURES_IDS_EXTRAS) ?: ArrayList()

        this.binding.closeButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                close()
            }})

        binding.emailFieldEditText.onFocusChangeListener = object: View.OnFocusChangeListener{
            override fun onFocusChange(v: View, hasFocus: Boolean) {
               // Switches the input's box background and end-icon tint between the focused and
               // unfocused color resources.
               if(hasFocus){
                    getBinding(this@SendEmailDialog).emailFieldLayout.setBoxBackgroundColorResource(R.color.send_email_dialog_input_background_focused)
                    getBinding(this@SendEmailDialog).emailFieldLayout.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.send_email_dialog_end_icon_focused))
               } else{
                   getBinding(this@SendEmailDialog).emailFieldLayout.setBoxBackgroundColorResource(R.color.send_email_dialog_input_background)
                   getBinding(this@SendEmailDialog).emailFieldLayout.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.send_email_dialog_end_icon))
               }
            }
        }
        // Pressing the end icon submits, the same as the keyboard send action.
        binding.emailFieldLayout.setEndIconOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
               submitFromAction(this@SendEmailDialog)
            }})

        binding.emailFieldEditText.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_SEND) submitFromAction(this@SendEmailDialog)
                // Returning false leaves the editor action unconsumed, so the default keyboard
                // handling still runs after a submit.
                return false
            }})

        // The title and buttons are cleared because every control comes from the inflated layout.
        val dlgBuilder:AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                .setTitle(null)
                .setView(view)
                .setPositiveButton(null, null)
                .setNegativeButton(null, null)
        val dlg:AlertDialog = dlgBuilder.create()
        // Drops the window's title area so only the custom view is shown.
        dlg.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dlg
    }

    private fun submit(){
        // Validates modelState.emailAddress, and emailAddress2 reads that same field, so the
        // reported value is the one that was checked.
        if(viewModel.isValidEmail(viewModel.modelState.emailAddress)){
            // filterNotNull drops any null entries from the id list before it reaches the host.
            notifyResult(viewModel.emailAddress2, viewModel.modelState.screenCapturesIds.filterNotNull());
            close()
        } else{
            // Setting edited makes emailError non-empty for an invalid address, and the notify
            // call makes the binding show it.
            viewModel.modelState.edited = true
            viewModel.notifyValidationChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsController?.trackScreen(requireActivity(), this);
    }

    /**
     * Both progress callbacks are left empty because this dialog shows no progress indicator.
     */
    override fun hideProgress() {
    }

    override fun showProgress() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearDialogViewCache()
    }

    fun clearDialogViewCache(){
        viewCache?.clear()
    }
}
