/*
 * Fragment that shows a report page in a WebView, loading the link stored in its arguments.
 * newInstance puts the link into the arguments bundle. onCreateView turns on JavaScript and
 * multiple-window support, attaches two clients and loads the link. In-page navigation stays in
 * this WebView, while requests for a new window are passed to an external app. The host activity
 * drives back navigation through isBackAvailable and goBack.
 */
package com.drararo.streamline3admin.features.students.report

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf

import com.drararo.streamline3admin.edu.R

import host.ReportHost

import analytics.AnalyticsController

import java.lang.ref.WeakReference

import fragments.BaseFragment

/**
 * The same key is used by newInstance to store the link and by onCreateView to read it.
 */
private const val GENERATED_LINK_EXTRA = "generated_link_extras"

class ReportFragment : BaseFragment() {
    companion object ReportFragmentFactory {
        fun newInstance(link: String): ReportFragment {
            return ReportFragment().apply {
                arguments = bundleOf(
                    GENERATED_LINK_EXTRA to link
                )
            }
        }
    }

    private var viewCache: HashMap<Int, View>?= null
    private var webView: WebView? = null
    private var activityListener: WeakReference<ReportHost?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.analyticsController = AnalyticsController()
        activityListener = WeakReference(activity as? ReportHost)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_report, container, false)
        webView = view.findViewById(R.id.reportWebView)
        webView?.settings?.javaScriptEnabled = true
        // With multiple windows turned on, links that ask for a new window call onCreateWindow on
        // the chrome client instead of loading in place.
        webView?.settings?.setSupportMultipleWindows(true)
        webView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView?.isVerticalScrollBarEnabled = true
        webView?.webChromeClient = ExternalLinkChromeClient()
        webView?.webViewClient = LinkWebViewClient()
        // Missing arguments lead to loading an empty URL.
        webView?.loadUrl(arguments?.getString(GENERATED_LINK_EXTRA) ?: "")
        return view
    }

    override fun onResume() {
        super.onResume()
        analyticsController?.trackScreen(requireActivity(), this)
    }

    /**
     * Returns null before onCreateView has created the web view, and the host treats null as no
     * history.
     */
    fun isBackAvailable() = webView?.canGoBack()
    fun goBack() = webView?.goBack()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache?.clear()
    }

    // Opens links that request a new window in an external app
    class ExternalLinkChromeClient : WebChromeClient() {
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            val context = view?.context
            // The hit-test extra holds the URL of the link last touched; it is null when the touch
            // was not on a link, and then nothing is opened.
            val url = view?.hitTestResult?.extra
            url?.let {
                val launchUrl = Uri.parse(url)
                val launchIntent = Intent(Intent.ACTION_VIEW, launchUrl)
                try {
                    context?.startActivity(launchIntent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link, so nothing is opened.
                }
            }
            // Returning false tells the WebView that no new window was made, so resultMsg is never
            // sent and the current page stays as it is.
            return false
        }
    }

    class LinkWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning false with missing arguments leaves the load to the WebView's default
            // handling.
            if (request == null || view == null) return false
            val url = request.url.toString()
            // Every requested URL is loaded in this same view, and returning true marks the
            // request as handled, so in-page links stay inside the fragment.
            view.loadUrl(url)
            return true
        }
    }
}
