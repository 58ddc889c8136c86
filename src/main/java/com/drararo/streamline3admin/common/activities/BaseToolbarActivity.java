/*
 * Base screen with an app-styled toolbar, a content frame and a request badge that can show a
 * pending-requests popup. A subclass calls initLayout after setting its content view. That
 * installs the toolbar with a hamburger home icon and a custom title view, and anchors error
 * popups to the toolbar. onPrepareOptionsMenu wires the requests menu item and keeps its badge
 * view. showPendingRequestsPopup then places a popup of per-type request counts beneath that badge
 * and dismisses it on a tap or after five seconds.
 */
package com.drararo.streamline3admin.common.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.base.BaseActivity;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.views.PopupWindowFactory;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.dashboard.DismissPopupClickListener;
import com.drararo.streamline3admin.features.settings.password.change.DelayedPopupHandler;

public abstract class BaseToolbarActivity extends BaseActivity {

  protected TextView titleView;
  protected FrameLayout contentFrame;
  protected View actionBarCustomView;
  protected TextView badgeView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * The views are looked up by id, so the content view must already be set when this runs.
   */
  protected void initLayout() {
    setupToolbar();
    contentFrame = (FrameLayout) findViewById(R.id.contentFrame);
  }

  /**
   * Whether this screen shows the navigation drawer; drawer screens answer true.
   */
  protected boolean shouldShowNavigation() {
    return false;
  }

  /**
   * titleView is set in setupToolbar, so this needs initLayout to have run.
   */
  protected void setToolbarTitle(@StringRes int stringResource) {
    titleView.setText(stringResource);
  }

  /**
   * Colours the text from the first "(" to the end. For example, "3 websites (view)" colours
   * indices 11 to 17, which is "(view)". The text must contain "(", or the span start is -1.
   */
  private SpannableString createHighlightedText(String text) {
    SpannableString spannableString = new SpannableString(text);
    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hyper_link_text)), text.indexOf("("), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * An action view's own clicks do not reach onOptionsItemSelected, so clicks are sent there by
   * hand with the same item.
   */
  private void onMenuItemClick(MenuItem menuItem, View view) {
    onOptionsItemSelected(menuItem);
  }

  @SuppressLint("InflateParams") private void setupToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // actionBar is a field of BaseActivity; the code below expects it to be non-null, which needs
    // a toolbar with id toolbar in the layout.
    actionBar = getSupportActionBar();
    actionBar.setHomeButtonEnabled(true);
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowCustomEnabled(true);
    actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_hamburger_wrapper);
    actionBarCustomView = LayoutInflater.from(this).inflate(R.layout.actionbar_custom_title, null);
    titleView = (TextView) actionBarCustomView.findViewById(R.id.actionBarTitle);
    // The default title is hidden, and the inflated custom view with titleView shows the title in
    // its place.
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setCustomView(actionBarCustomView);

    setErrorPopupWindowAnchor(toolbar);
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    // Runs each time the menu is prepared. badgeView is captured here, so the popup can only be
    // placed after a menu holding the requests item has been prepared.
    MenuItem menuItem = menu.findItem(R.id.requests);
    if (menuItem != null) {
      View actionView = menuItem.getActionView();
      actionView.setOnClickListener((v) -> onMenuItemClick(menuItem, v));
      TooltipCompat.setTooltipText(actionView, getString(R.string.action_bar_requests));
      badgeView = actionView.findViewById(R.id.badge_text);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  public void showPendingRequestsPopup(int numberOfRequestToBeApprovedForWebsites,
      int numberOfRequestToBeApprovedForMedia, int numberOfRequestToBeApprovedForApps,
      AccessPermissionsModelState accessPermissionsModelState) {

    ConstraintLayout popupWindowContentView =
        (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.popup_pending_requests, null);

    TextView webRequestsPendingCounter =
        popupWindowContentView.findViewById(R.id.webRequestsPendingCounter);
    TextView mediaRequestsPendingCounter =
        popupWindowContentView.findViewById(R.id.mediaRequestsPendingCounter);
    TextView appRequestsPendingCounter =
        popupWindowContentView.findViewById(R.id.appRequestsPendingCounter);

    // Each count is formatted into its string and passed through createHighlightedText, so each
    // resource string must contain "(".
    SpannableString pendingWebsitesString = createHighlightedText(
        String.format(getString(R.string.pending_requests_popup_website),
            numberOfRequestToBeApprovedForWebsites));
    SpannableString pendingMediaString = createHighlightedText(
        String.format(getString(R.string.pending_requests_popup_media),
            numberOfRequestToBeApprovedForMedia));
    SpannableString pendingAppsString = createHighlightedText(
        String.format(getString(R.string.pending_requests_popup_mobile),
            numberOfRequestToBeApprovedForApps));

    webRequestsPendingCounter.setText(pendingWebsitesString);
    mediaRequestsPendingCounter.setText(pendingMediaString);
    appRequestsPendingCounter.setText(pendingAppsString);

    // A row is shown only if the model state says that request type is processed; GONE also
    // removes the row's space from the layout.
    if (accessPermissionsModelState.getProcessWebsiteRequests()) {
      webRequestsPendingCounter.setVisibility(View.VISIBLE);
    } else {
      webRequestsPendingCounter.setVisibility(View.GONE);
    }

    if (accessPermissionsModelState.getProcessMediaRequests()) {
      mediaRequestsPendingCounter.setVisibility(View.VISIBLE);
    } else {
      mediaRequestsPendingCounter.setVisibility(View.GONE);
    }

    if (accessPermissionsModelState.getProcessMobileAppRequests()) {
      appRequestsPendingCounter.setVisibility(View.VISIBLE);
    } else {
      appRequestsPendingCounter.setVisibility(View.GONE);
    }

    // Creating the PopupWindow
    final PopupWindow popupWindow = PopupWindowFactory.createPopupWindow(this, popupWindowContentView);

    // Only the badge's vertical position in the window is used, to place the popup beneath it.
    int[] location = new int[2];
    badgeView.getLocationInWindow(location);

    // One listener serves all three rows, so tapping any row goes through
    // DismissPopupClickListener with this popup.
    DismissPopupClickListener clickListener = new DismissPopupClickListener(this, popupWindow);

    webRequestsPendingCounter.setOnClickListener(clickListener);
    mediaRequestsPendingCounter.setOnClickListener(clickListener);
    appRequestsPendingCounter.setOnClickListener(clickListener);

    // Placed from the top-right corner: x is a small margin from the right edge, and y is the
    // badge top plus padding. For example, a badge at 100 px with 24 px padding gives 124 px.
    popupWindow.showAtLocation(badgeView, Gravity.TOP | Gravity.END,
        getResources().getDimensionPixelSize(R.dimen.margin_vsmall),
        location[1] + getResources().getDimensionPixelOffset(R.dimen.padding_vlarge));

    //dismiss popup window on timer
    new DelayedPopupHandler() {

      @Override
      public void perform(PopupWindow popupWindow) {
        popupWindow.dismiss();
      }
    }.schedule(popupWindow, 5000);
  }
}
