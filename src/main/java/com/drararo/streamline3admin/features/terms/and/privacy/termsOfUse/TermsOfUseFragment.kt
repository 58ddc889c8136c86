/*
 * Shows an agreement's HTML in a EulaWebView with accept and decline buttons, and leaves the
 * screen's state to TermsOfUseViewModel. onViewCreated builds the web view, obtains the view
 * model, passes it the agreement from the arguments and then subscribes to it, so the agreement
 * observer loads the HTML and sets the button labels. Scrolling near the end of the content, or
 * content too short to scroll, enables both buttons. Accept goes to the view model, which sends
 * closing, loading and error signals back through LiveData, while decline finishes the activity
 * together with those beneath it.
 */
package com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.providers.ErrorMessageProvider
import com.drararo.streamline3admin.common.fragments.BaseBackButtonFragment
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.views.ProgressOverlay
import com.drararo.streamline3admin.edu.R
import extensions.noScrollablePages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.parceler.Parcels
import viewmodels.TermsOfUseViewModel

class TermsOfUseFragment : BaseBackButtonFragment(), EulaWebView.OnBottomReachedListener {

    companion object {
        private const val EXTRA_AGREEMENT = "agreement"

        /**
         * The arguments carry the agreement as a Parceler wrapper so it survives fragment
         * recreation, and onViewCreated reads it back under the same key.
         */
        fun newInstance(agreement: Agreement): TermsOfUseFragment {
            val myFragment = TermsOfUseFragment()
            val args = bundleOf(
                    EXTRA_AGREEMENT to Parcels.wrap(agreement)
            )
            myFragment.arguments = args
            return myFragment
        }
    }

    /**
     * Both are lateinit: setupWebView and initViewModel assign them, and every later step in
     * onViewCreated relies on that order.
     */
    private lateinit var webView: EulaWebView
    private lateinit var viewModel: TermsOfUseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_terms_of_use, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupWebView(view)
        initViewModel()
        val args = arguments
        if (args != null) {
            viewModel.setAgreement(Parcels.unwrap<Agreement>(args.getParcelable(EXTRA_AGREEMENT)))
        }
        observeViewModel()
    }

    override fun handleBackPress(): Boolean {
        return viewModel.handleBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The view model gets the first claim on Up, and the activity finishes only when it
            // declines; the item is reported as handled either way.
            if (!viewModel.handleBack()) {
                requireActivity().finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(view: View) {
        webView = view.findViewById(R.id.webView)
        webView.isVerticalScrollBarEnabled = true
        webView.setBackgroundColor(Color.WHITE)
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.99 Safari/537.36"
        webView.settings.textZoom = webView.resources.getInteger(R.integer.text_default_zoom)
        // This is the number of pixels short of the content's end at which onBottomReached starts
        // firing; see EulaWebView.onScrollChanged.
        val threshold = 50
        webView.configureBottomReached(this, threshold)
        requireView().findViewById<Button>(R.id.btn_accept)?.setOnClickListener { viewModel.accept() }
        requireView().findViewById<Button>(R.id.btn_decline).setOnClickListener {
            // finishAffinity ends this activity and every activity below it in the task that
            // shares its affinity.
            requireActivity().finishAffinity()
        }
    }

    /**
     * The view model is scoped to this fragment, so the same instance is returned after a
     * configuration change.
     */
    fun initViewModel() = ViewModelProvider(this)[TermsOfUseViewModel::class.java].also { viewModel = it }

    private fun observeViewModel() {
        viewModel.closeScreen().observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.error().observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), ErrorMessageProvider().getErrorMessage(it, true), Toast.LENGTH_LONG).show()
        }
        viewModel.loading().observe(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        viewModel.agreement().observe(viewLifecycleOwner) {
            loadHtml(it.content)
            // A null or blank label text keeps whatever the layout defines.
            it.acceptButtonText?.takeIf { text -> !text.isBlank() }?.let { text ->
                requireView().findViewById<Button>(R.id.btn_accept).text = text
            }
            it.declineButtonText?.takeIf { text -> !text.isBlank() }?.let { text ->
                requireView().findViewById<Button>(R.id.btn_decline).text = text
            }
        }
    }

    private fun loadHtml(content: String) {
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        // The delay gives the WebView time to lay out the loaded HTML before its scroll extent is
        // checked; the coroutine belongs to the view lifecycle and is cancelled if the view goes
        // away first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                // Content that needs no scrolling never reaches the bottom by scrolling
                if (webView.noScrollablePages()) {
                    onBottomReached()
                }
            }
        }
    }

    /**
     * Enables both buttons; repeated calls from scroll events leave them as they already are.
     */
    override fun onBottomReached() {
        with(requireView().findViewById<Button>(R.id.btn_accept)) {
            isEnabled = true
            isClickable = true
        }
        with(requireView().findViewById<Button>(R.id.btn_decline)) {
            isEnabled = true
            isClickable = true
        }
    }

    fun showProgress() {
        requireView().findViewById<ProgressOverlay>(R.id.progress_overlay).visibility = View.VISIBLE
    }

    fun hideProgress() {
        // GONE also removes the overlay from the layout, unlike INVISIBLE.
        requireView().findViewById<ProgressOverlay>(R.id.progress_overlay).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
