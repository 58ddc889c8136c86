/*
 * Hosts the account info screens. On first creation it shows AccountInfoAndDetailsFragment, and
 * fragments call back through AccountInfoView to open the details editor, the social media editor,
 * the logo editor, users or the device list. It also runs a pending-requests badge on a toolbar
 * menu item: the badge view is found in onCreateOptionsMenu, and afterwards counts are rendered on
 * the UI thread and shown only when access permissions grant any requests. Country codes take a
 * round trip: notifyItemRangeChanged opens the picker dialog, and notifyItemRangeInserted passes
 * the result to the details editor, which it finds by a class-name tag.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.drararo.streamline3admin.common.activities.BaseToolbarActivity;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.devices.DevicesActivity;
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditActivity;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;
import com.drararo.streamline3admin.features.users.UsersActivity;
import app.countrycode.ui.CountryCodeListFragment;
import app.passcode.AccessPendingCounter;

import java.util.List;

public class AccountInfoAndDetailsActivity extends BaseToolbarActivity implements AccountInfoView {
   public static void start(Context context) {
      // The extras bundle is empty, so the screen needs no input to start.
      Intent starter = new Intent(context, AccountInfoAndDetailsActivity.class);
      Bundle bundle = new Bundle();
      starter.putExtras(bundle);
      context.startActivity(starter);
   }

   private void refreshRequestsBadge() {
      // The count comes from the stored settings; this runs once the menu has created badgeView.
      int count = AccessPendingCounter.getPendingRequestCount(this.settings);
      this.updateRequestsBadge(count);
   }

   private void clearBadge() {
      // badgeView is null until onCreateOptionsMenu assigns it, so badge updates that arrive
      // earlier are dropped.
      if (this.badgeView != null) {
         this.badgeView.setVisibility(View.INVISIBLE);
      }

   }

   private void setBadgeText(String text) {
      if (this.badgeView != null) {
         this.badgeView.setVisibility(View.VISIBLE);
         this.badgeView.setText(text);
      }

   }

   public void showInfoFragment() {
      AccountInfoAndDetailsFragment infoFragment = AccountInfoAndDetailsFragment.create();
      // On the back stack like the profile screen's first fragment, so back from an editor returns to it (app.base.BaseActivity pops only above one entry).
      this.showFragment(infoFragment, true);
   }

   public void onRequestsClicked() {
      AccessPermissionsModelState permissions = this.settings.getAccessPermissionsModelState();
      // The popup opens only when permissions are loaded and grant access to some requests;
      // otherwise a tap on the item does nothing.
      if (permissions != null && permissions.isAnyRequestsAccessGranted()) {
         this.showPendingRequestsPopup(this.settings.getPendingWebsiteRequestsCount(), this.settings.getPendingMediaRequestsCount(), this.settings.getPendingAppRequestsCount(), permissions);
      }

   }

   public void showAccountInfo(AccountInfoModel accountInfo) {
      AccountDetailsEditFragment fragment = AccountDetailsEditFragment.newInstance(accountInfo);
      this.showFragment(fragment, true);
   }

   public void updateRequestsBadge(int requests) {
      // Zero hides the badge, 1000 or more shows the limit string resource, and any other count
      // shows its digits: 42 gives "42", 1500 gives the limit text. Even with text chosen, the
      // badge is hidden unless permissions grant some request access.
      if (requests == 0) {
         this.hideBadgeOnUi();
      } else {
         String text;
         if (requests >= 1000) {
            text = this.getString(R.string.pending_requests_popup_badge_limit);
         } else {
            text = String.valueOf(requests);
         }

         AccessPermissionsModelState permissions = this.settings.getAccessPermissionsModelState();
         if (permissions != null && permissions.isAnyRequestsAccessGranted()) {
            this.showBadgeOnUi(text);
         } else {
            this.hideBadgeOnUi();
         }

      }
   }

   public void showSocialMediaProfiles(List<SocialMediaProfileModel> socialMediaProfiles) {
      AccountSocialMediaEditFragment fragment = AccountSocialMediaEditFragment.newInstance(socialMediaProfiles);
      this.showFragment(fragment, true);
   }

   public void showMessage(String errorText) {
      // The info fragment is looked up by a tag equal to its class name; the message is dropped if
      // no such fragment is currently added.
      AccountInfoAndDetailsFragment infoFragment = (AccountInfoAndDetailsFragment) this.getSupportFragmentManager().findFragmentByTag(AccountInfoAndDetailsFragment.class.getName());
      if (infoFragment != null && infoFragment.isAdded()) {
         infoFragment.showMessage(errorText);
      }

   }

   public void showDeviceFilter(DeviceFilterModel deviceFilter) {
      DevicesActivity.start(this, deviceFilter);
   }

   public void notifyItemRangeChanged(int position, int selected) {
      // Both values go to the picker dialog, which is shown under its class name as tag; its
      // result returns through notifyItemRangeInserted.
      CountryCodeListFragment.newInstance(position, selected).show(this.getSupportFragmentManager(), CountryCodeListFragment.class.getName());
   }

   public void hideBadgeOnUi() {
      // Posting to the UI thread lets callers on any thread hide the badge.
      this.runOnUiThread(() -> {
         this.clearBadge();
      });
   }

   /**
    * Intentionally empty, so the search menu item is consumed without any effect.
    */
   public void onSearchClicked() {
   }

   public void showBadgeOnUi(String text) {
      this.runOnUiThread(() -> {
         this.setBadgeText(text);
      });
   }

   public void notifyItemRangeInserted(int position, int selected) {
      // The details editor is found by a tag equal to its class name, and the result is ignored if
      // that editor is not added.
      AccountDetailsEditFragment editFragment = (AccountDetailsEditFragment) this.getSupportFragmentManager().findFragmentByTag(AccountDetailsEditFragment.class.getName());
      if (editFragment != null && editFragment.isAdded()) {
         editFragment.handleResult(position, selected);
      }

   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_s3_account_info_and_details);
      this.initLayout();
      this.actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
      this.setToolbarTitle(R.string.s3_account_info_and_details);
      // After recreation the fragment manager restores its fragments itself, so adding the info
      // fragment again would put a second copy on screen.
      if (savedInstanceState == null) {
         this.showInfoFragment();
      }

   }

   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.dashboard_menu, menu);
      MenuItem requestsItem = menu.findItem(R.id.requests);
      requestsItem.setVisible(true);
      // The badge lives inside the requests item's action view; assigning it here lets
      // refreshRequestsBadge on the next lines display the current count.
      this.badgeView = requestsItem.getActionView().findViewById(R.id.badge_text);
      // The badge starts GONE; clearBadge later hides it with INVISIBLE instead.
      this.badgeView.setVisibility(View.GONE);
      this.refreshRequestsBadge();
      return super.onCreateOptionsMenu(menu);
   }

   public boolean onOptionsItemSelected(MenuItem item) {
      switch(item.getItemId()) {
         // The toolbar's up arrow behaves exactly like the back button.
         case android.R.id.home:
            this.onBackPressed();
            return true;
         case R.id.requests:
            this.onRequestsClicked();
            return true;
         case R.id.search:
            this.onSearchClicked();
            return true;
         default:
            return super.onOptionsItemSelected(item);
      }
   }

   public void showAccountLogo(AccountLogoModel accountLogo) {
      AccountLogoEditActivity.start(this, accountLogo);
   }

   public void showProgress() {
      this.findViewById(R.id.progressOverlay).setVisibility(View.VISIBLE);
   }

   public void showUsers() {
      UsersActivity.start(this);
   }
}
