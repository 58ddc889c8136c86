/*
 * Sets up a toolbar with a hamburger home indicator and a custom title view, and shows a popup of
 * pending request counts next to the requests badge. initViews must run after the layout is set,
 * because it finds the toolbar and content frame by id. onPrepareOptionsMenu captures the badge
 * view each time the menu is prepared. showPendingRequestsPopup reads the badge's position to
 * place the popup, so the menu must be prepared first. The popup hides counters the given
 * permissions don't allow. It closes when a counter is tapped or when its scheduled dismissal
 * runs.
 */
package com.drararo.streamline3admin.common.activities

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.BaseActivity2
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.views.PopupWindowFactory
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.dashboard.DismissPopupClickListener
import com.drararo.streamline3admin.features.settings.password.change.DelayedPopupHandler

abstract class BaseToolbarKtActivity : BaseActivity2() {

    private var actionBarView: View? = null

    private var titleView: TextView? = null

    private var contentFrame: FrameLayout? = null

    protected var badgeTextView: TextView? = null

    /**
     * Colours the text from the first "(" to the end in the hyperlink colour, so "Websites (3)"
     * shows "(3)" highlighted. Each formatted string passed in needs a "(" for the span start to
     * be valid.
     */
    private fun buildHighlightedText(message: String): SpannableString {
        val ss = SpannableString(message)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.hyper_link_text)), message.indexOf("("), message
                .length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    /**
     * InflateParams is suppressed because the title layout is inflated with no parent before it is
     * handed to setCustomView.
     */
    @SuppressLint("InflateParams")
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The support action bar exists once setSupportActionBar has run.
        val actionBar = supportActionBar
        actionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowCustomEnabled(true)

            setHomeAsUpIndicator(R.drawable.ic_menu_hamburger_wrapper)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            actionBarView = inflater.inflate(R.layout.actionbar_custom_title, null)

            titleView = actionBarView?.findViewById(R.id.actionBarTitle)
            // The built-in title is turned off so that only the custom title view shows, and
            // setTitleText writes into the cached titleView.
            setDisplayShowTitleEnabled(false)
            setCustomView(actionBarView)
        }
        setErrorPopupWindowAnchor(toolbar)
    }

    /**
     * Each count is formatted into its own string resource and highlighted. Each counter is shown
     * or set to GONE by its matching permission flag, so a denied kind takes no space in the
     * popup. One DismissPopupClickListener is shared by all three counters, and a
     * DelayedPopupHandler dismisses the popup after a delay argument of 5000.
     */
    fun showPendingRequestsPopup(waitingWebsiteRequests: Int, waitingMediaRequests: Int,
                                 waitingAppsRequests: Int, accessPermissions: AccessPermissionsModelState) {
        val inflater = LayoutInflater.from(this)
        val constraintLayout = inflater.inflate(R.layout.popup_pending_requests, null) as ConstraintLayout

        val webRequestsPendingCounter = constraintLayout.findViewById<TextView>(R.id.webRequestsPendingCounter)
        val mediaRequestsPendingCounter = constraintLayout.findViewById<TextView>(R.id.mediaRequestsPendingCounter)
        val appRequestsPendingCounter = constraintLayout.findViewById<TextView>(R.id.appRequestsPendingCounter)

        val websiteString = String.format(getString(R.string.pending_requests_popup_website), waitingWebsiteRequests)
        val spannableWebsiteString = this.buildHighlightedText(websiteString)

        val mediaString = String.format(getString(R.string.pending_requests_popup_media), waitingMediaRequests)
        val spannableMediaString = this.buildHighlightedText(mediaString)

        val appString = String.format(getString(R.string.pending_requests_popup_mobile), waitingAppsRequests)
        val spannableAppString = this.buildHighlightedText(appString)

        //Update textviews

        webRequestsPendingCounter.text = spannableWebsiteString
        mediaRequestsPendingCounter.text = spannableMediaString
        appRequestsPendingCounter.text = spannableAppString

        if (accessPermissions.processWebsiteRequests) {
            webRequestsPendingCounter.visibility = View.VISIBLE
        } else {
            webRequestsPendingCounter.visibility = View.GONE
        }

        if (accessPermissions.processMediaRequests) {
            mediaRequestsPendingCounter.visibility = View.VISIBLE
        } else {
            mediaRequestsPendingCounter.visibility = View.GONE
        }

        if (accessPermissions.processMobileAppRequests) {
            appRequestsPendingCounter.visibility = View.VISIBLE
        } else {
            appRequestsPendingCounter.visibility = View.GONE
        }

        val popupWindow = PopupWindowFactory.createPopupWindow(this, constraintLayout)

        // Only index 1, the badge's top in window coordinates, is used, to place the popup
        // vertically.
        val tmpLocation = IntArray(2)
        badgeTextView?.getLocationInWindow(tmpLocation)

        val clickDismissListener = DismissPopupClickListener(this, popupWindow)

        webRequestsPendingCounter.setOnClickListener(clickDismissListener)
        mediaRequestsPendingCounter.setOnClickListener(clickDismissListener)
        appRequestsPendingCounter.setOnClickListener(clickDismissListener)

        // With TOP|END gravity, x is measured from the end edge and y from the top. For example, a
        // badge top of 72 px plus a padding_vlarge of 24 px puts the popup's top at 96 px.
        popupWindow.showAtLocation(badgeTextView, Gravity.TOP or Gravity.END,
                resources.getDimensionPixelSize(R.dimen.margin_vsmall),
                tmpLocation[1] + resources.getDimensionPixelOffset(R.dimen.padding_vlarge))

        object : DelayedPopupHandler() {
            override fun perform(popupWindow: PopupWindow) {
                popupWindow.dismiss()
            }
        }.schedule(popupWindow, 5000)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.requests)
        if (menuItem != null) {
            val actionView = menuItem.actionView
            // An action view handles its own clicks, so the click is routed back to
            // onOptionsItemSelected by hand.
            actionView.setOnClickListener {
                onOptionsItemSelected(menuItem)
            }
            TooltipCompat.setTooltipText(actionView, getString(R.string.action_bar_requests))
            // Refreshed on every menu preparation. If the menu has no requests item, the previous
            // badge reference is kept.
            badgeTextView = actionView.findViewById(R.id.badge_text)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Until this has run, titleView is null and setTitleText does nothing.
     */
    protected open fun initViews() {
        setupToolbar()
        contentFrame = findViewById(R.id.contentFrame)
    }

    protected fun setTitleText(@StringRes stringResId: Int) {
        titleView?.setText(stringResId)
    }
}
