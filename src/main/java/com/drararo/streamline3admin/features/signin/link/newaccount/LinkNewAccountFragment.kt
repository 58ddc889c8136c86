/*
 * Renders the link-new-account form and wires it to LinkNewAccountViewModel. onCreateView binds
 * the view model, then initializes and restores it. It hooks the password field's editor and focus
 * events, shows any error passed in through arguments, and then subscribes to the view model's
 * LiveData. Each observer either applies one UI change (loading overlay, keyboard, field icons,
 * input masking, errors) or forwards a navigation event to the host activity through a weakly held
 * LinkNewAccountNavigator.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.databinding.LinkNewAccountBinding
import app.linkaccount.LinkNewAccountNavigator
import app.linkaccount.LinkNewAccountViewModel
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.DrawableRightTouchListener
import com.drararo.streamline3admin.edu.R
import dialogs.BaseView
import java.lang.ref.WeakReference

class LinkNewAccountFragment : BaseViewModelFragment<LinkNewAccountBinding, LinkNewAccountViewModel, LinkNewAccountModelState, LinkNewAccountFragment>(), BaseView {

    companion object factory{
        /**
         * The argument keys must match the ones read in onCreateView, and either value may be
         * null.
         */
        fun newInstance(titleError : String?,
                        messageError : String?): LinkNewAccountFragment{
            val fragment = LinkNewAccountFragment()
            fragment.arguments = bundleOf(
                    "title_error_extra" to titleError,
                    "message_error_extra" to messageError
            )
            return fragment
        }
    }

    /**
     * A weak reference does not stop the activity being collected, so each use checks both the
     * reference and its target for null.
     */
    private var listener : WeakReference<LinkNewAccountNavigator>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null activity yields a reference to null, while an activity that does not implement
        // LinkNewAccountNavigator makes this cast throw ClassCastException.
        listener = WeakReference(activity as LinkNewAccountNavigator?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_link_new_account)
        binding.viewModel = viewModel
        viewModel.initialize()
        viewModel.restoreState()

        binding.passwordFieldEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action submits. Returning false leaves the event unconsumed, so
                // the system's default Done handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.onSignInClick(view)
                }
                return false
            }
        })

        binding.passwordFieldEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                viewModel.onPasswordFocusChanged(hasFocus)
            }

        }

        val args = arguments
        if(args != null){
            val titleError = args.getString("title_error_extra")
            val messageError = args.getString("message_error_extra")
            // An error is shown only when both title and message are present; for example, a set
            // title with a null message shows nothing.
            if(titleError != null && messageError != null){
                viewModel.showError(titleError, messageError)
            }
        }

        // Observers use viewLifecycleOwner, so they stop with this view and are registered again
        // for each new view.
        observeViewModel()
        return view
    }

    private fun observeViewModel(){
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { isLoading ->
            if(isLoading){
                showLoading()
            }else{
                hideLoading()
            }
        })

        viewModel.hideKeyboard.observe(viewLifecycleOwner, Observer {
            hideKeyboard()
        })

        viewModel.passwordEndIcon.observe(viewLifecycleOwner, Observer {
            setPasswordEndIcon(it)
        })

        viewModel.linkSucceeded.observe(viewLifecycleOwner, Observer {
            onLinkSucceeded()
        })

        viewModel.passwordVisible.observe(viewLifecycleOwner, Observer {
            setPasswordVisible(it)
        })

        viewModel.passwordTouchEnabled.observe(viewLifecycleOwner, Observer {
            setPasswordTouchEnabled(it)
        })

        viewModel.usernameError.observe(viewLifecycleOwner, Observer {
            showUsernameError(it)
        })

        viewModel.usernameEndIcon.observe(viewLifecycleOwner, Observer {
            setUsernameEndIcon(it)
        })

        viewModel.passwordError.observe(viewLifecycleOwner, Observer {
            showPasswordError(it)
        })

        viewModel.navigateToResetPassword.observe(viewLifecycleOwner, Observer { pressed ->
            navigateToResetPassword()
        })
    }


    /**
     * Does nothing if the listener was never set or the activity has been collected.
     */
    override fun close() {
        val navigator = listener
        if (navigator != null) {
            val instance = navigator.get()
            instance?.close()
        }
    }

    override fun hideLoading() {
        binding.progressOverlay.hide()
    }

    override fun showLoading() {
        binding.progressOverlay.show();
    }

    override fun createViewModel(): LinkNewAccountViewModel {

        // The fragment serves as both ViewModelStoreOwner and SavedStateRegistryOwner, which
        // scopes the view model to it and lets the factory supply a SavedStateHandle.
        viewModel = ViewModelProvider(this, SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)).get(LinkNewAccountViewModel::class.java)

        return viewModel;
    }

    /**
     * Ignores the intent and always returns a default-valued state.
     */
    override fun getModelFromIntent(intent: Intent?): LinkNewAccountModelState {
        return LinkNewAccountModelState()
    }

    fun navigateToResetPassword(){
        val navigator = listener
        if(navigator != null){
            navigator.get()?.onResetPasswordRequested()
        }
    }

    fun showUsernameError(title : String?){
        binding.usernameFieldLayout.error = title
    }

    fun setUsernameEndIcon(@DrawableRes drawable : Int){
        // The drawable goes in the right slot, and a value of 0 leaves that slot empty.
        binding.usernameFieldEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    fun showPasswordError(title : String?){
        binding.passwordFieldLayout.error = title
    }

    fun setPasswordEndIcon(@DrawableRes drawableRes: Int){
        binding.passwordFieldEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    /**
     * true selects the masked password input type and false the visible-password type; both keep
     * TYPE_CLASS_TEXT.
     */
    fun setPasswordVisible(monitored : Boolean){
        if(monitored){
            binding.passwordFieldEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }else{
            binding.passwordFieldEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
    }

    /**
     * When enabled, a touch that DrawableRightTouchListener passes to onDrawableTouched goes to
     * onPasswordEndIconClicked and is reported as consumed. Disabling removes any touch listener
     * from the field.
     */
    fun setPasswordTouchEnabled(enabled : Boolean){
        if(enabled){
            binding.passwordFieldEditText.setOnTouchListener(object : DrawableRightTouchListener(binding.passwordFieldEditText){
                override fun onDrawableTouched(event: MotionEvent): Boolean {
                    viewModel.onPasswordEndIconClicked()
                    return true
                }
            })
        }else{
            binding.passwordFieldEditText.setOnTouchListener(null)
        }
    }

    /**
     * With LinkNewAccountActivity as host, this opens the dashboard with the successfully-linked
     * message.
     */
    fun onLinkSucceeded(){
        val navigator = listener
        if(navigator != null){
            navigator.get()?.onAccountLinked()
        }
    }

    fun hideKeyboard(){
        // The safe cast gives null instead of throwing if the service is not an
        // InputMethodManager. With no focused view, a new detached View is used, and its window
        // token is null.
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        (inputMethodManager)?.hideSoftInputFromWindow((requireActivity().currentFocus ?: View(context)).windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
