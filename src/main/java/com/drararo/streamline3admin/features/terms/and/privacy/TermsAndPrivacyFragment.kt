/*
 * Shows agreement HTML in a WebView. newInstance stores the wrapped ViewAgreement and the key in
 * the arguments, and onCreateView inflates the layout, configures the WebView and then loads the
 * unwrapped content. setupWebView must run before loadContent, because it assigns the lateinit
 * webView.
 */
package com.drararo.streamline3admin.features.terms.and.privacy

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.os.bundleOf

import com.drararo.streamline3admin.common.models.api.ViewAgreement
import com.drararo.streamline3admin.edu.R

import org.parceler.Parcels

import fragments.BaseFragment

class TermsAndPrivacyFragment : BaseFragment() {

    private lateinit var webView: WebView

    private fun setupWebView(view: View) {
        webView = view.findViewById(R.id.webView)
        webView.isVerticalScrollBarEnabled = true
        webView.setBackgroundColor(Color.WHITE)
        // JavaScript is turned on so scripts inside the agreement HTML can run.
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        // Replaces the default WebView user agent sent with any requests the page makes.
        webView.settings.userAgentString =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.99 Safari/537.36";
        // Text size comes from an integer resource, so it can differ by configuration.
        webView.settings.textZoom = resources.getInteger(R.integer.text_default_zoom)
    }


    private fun loadContent(content: String) {
        // With a null base URL, relative links in the content have no page address to resolve
        // against.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_terms_and_privacy, container, false)
        setupWebView(v)

        val arg = arguments
        if (arg != null) {
            val privacyPolicy: ViewAgreement? = Parcels.unwrap<ViewAgreement>(arg.getParcelable<Parcelable>("privacy_policy_extra_content"))
            // A missing agreement or missing content loads an empty page rather than leaving the
            // view blank and unloaded.
            loadContent(privacyPolicy?.content ?: "")
        }
        return v
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object FragmentFactory {
        /**
         * The agreement is wrapped with Parceler because the Bundle accepts only Parcelable
         * values, and onCreateView unwraps it under the same key.
         */
        fun newInstance(key: String?, privacyPolicy: ViewAgreement?) =  TermsAndPrivacyFragment().apply {
            arguments = bundleOf(
                    "privacy_policy_extra_content" to Parcels.wrap(privacyPolicy),
                    "privacy_policy_type_extra" to key
            )
        }
    }
}
