/*
 * Runs the settings screen: it creates a SettingsState presenter over an empty SettingsModelState,
 * binds it to the activity layout, adds SettingsHomeFragment on a fresh start, and opens the
 * matching screen for each SettingsView call. The home fragment forwards its row taps here through
 * SettingsView. The presenter calls back with showRequests, showBadge and hideBadge. The toolbar
 * menu's requests item carries a badge text view that onCreateOptionsMenu captures; badge updates
 * made before that find badgeView null and change nothing.
 */
package com.drararo.streamline3admin.features.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.databinding.SettingsBinding;
import app.passcode.AccessPendingCounter;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;

import com.drararo.streamline3admin.common.activities.BaseToolbarViewModelActivity;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintActivity;
import com.drararo.streamline3admin.features.settings.notification.NotificationsActivity;
import com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeSignInActivity;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeActivity;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoAndDetailsActivity;

public class SettingsActivity
      extends BaseToolbarViewModelActivity<SettingsBinding, SettingsState,
        SettingsModelState, SettingsView>
      implements SettingsView
  {
    /**
     * Badge text inside the requests item's action view. It is null until onCreateOptionsMenu
     * runs, which is why the badge helpers check it for null.
     */
    private TextView badgeView;

    /**
     * Starts the screen from any activity; passing 0 for both the enter and exit animations makes
     * the switch without a transition.
     */
    public static void start(final Activity activity)
      {
        final Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
      }

    @Override
    protected SettingsModelState createModelStateFromIntent(final Intent intent)
      {
        // The model state starts empty; nothing is read from the intent.
        return new SettingsModelState();
      }

    @Override
    protected SettingsState createViewModel(final SettingsModelState state)
      {
        // Also stores the presenter in the inherited viewModel field, which onCreate, the menu
        // handlers and the badge code read.
        viewModel = new SettingsState(this, state);

        return viewModel;
      }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);

        initBindingView(savedInstanceState, R.layout.activity_settings);

        binding.setViewModel(viewModel);

        initLayout();

        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        setToolbarTitle(R.string.settings_title);

        setupToolbarNavigation();

        // Only on a fresh start: after recreation the saved state is non-null, so the home
        // fragment is not replaced by a new one.
        if (savedInstanceState == null)
          {
            showHomeFragment();
          }
      }

    /**
     * The home button closes the screen (onOptionsItemSelected), so it shows as Up.
     */
    private void setupToolbarNavigation()
      {
        actionBar.setDisplayHomeAsUpEnabled(true);
      }

    public void showHomeFragment()
      {
        final SettingsHomeFragment settingsHomeFragment = SettingsHomeFragment.newInstance();
        replaceFragment(settingsHomeFragment);
      }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
      {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dashboard_menu, menu);

        // The requests item is hidden and its badge text starts GONE; updateRequestsBadge then
        // lets the presenter decide whether the badge shows.
        final MenuItem requestsItem = menu.findItem(R.id.requests);
        requestsItem.setVisible(false);
        badgeView = requestsItem.getActionView().findViewById(R.id.badge_text);
        badgeView.setVisibility(View.GONE);

        updateRequestsBadge();

        return super.onCreateOptionsMenu(menu);
      }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
      {
        // Home closes the screen, and search calls the presenter's onViewReady. Requests lets the
        // presenter show the pending-requests popup when access allows. Any other item goes to the
        // base class.
        switch (item.getItemId())
          {
            case android.R.id.home:
              {
                close();

                return true;
              }

            case R.id.search:
              {
                viewModel.onViewReady();

                return true;
              }

            case R.id.requests:
              {
                viewModel.onRequestsClick();

                return true;
              }

          }

        return super.onOptionsItemSelected(item);
      }

    @Override
    public void openNotifications()
      {
        // The user id comes from settings, which this class uses without declaring it, so it is
        // inherited.
        NotificationsActivity.Companion.launch(this, settings.getUserId());
      }

    @Override
    public void openProfile()
      {
        ProfileInfoAndDetailsActivity.start(this, settings.getUserId());
      }

    // The home fragment shows its own progress overlay.
    @Override
    public void hideLoading()
      {
      }

    @Override
    public void showRequests(final int numWebsiteRequests, final int numMediaRequests, final int numAppRequests,
                             final AccessPermissionsModelState accessPermissions)
      {
        // The counts and permissions are the ones SettingsState.onRequestsClick read from
        // preferences.
        showPendingRequestsPopup(numWebsiteRequests, numMediaRequests, numAppRequests, accessPermissions);
      }

    @Override
    public void openAccountInfo()
      {
        AccountInfoAndDetailsActivity.start(this);
      }

    private void updateRequestsBadge()
      {
        // The total goes through SettingsState.updateBadgeCount. For example, 0 hides the badge,
        // 12 shows "12", and 1000 or more shows the limit string; the last two show only when
        // requests access is granted.
        final int total = AccessPendingCounter.getPendingRequestCount(settings);

        viewModel.updateBadgeCount(total);
      }

    private void hideBadgeView()
      {
        if (badgeView != null)
          {
            badgeView.setVisibility(View.INVISIBLE);
          }
      }

    private void showBadgeView(final String badgeMessage)
      {
        if (badgeView != null)
          {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(badgeMessage);
          }
      }

    @Override
    public void hideBadge()
      {
        // runOnUiThread runs the change at once when already on the main thread and posts it there
        // otherwise, so the presenter may call this from any thread.
        runOnUiThread(this::hideBadgeView);
      }

    @Override
    public void showBadge(final String badgeMessage)
      {
        runOnUiThread(() -> showBadgeView(badgeMessage));
      }


    @Override
    public void openPasswordChange()
      {
        PasswordChangeActivity.start(this);
      }

    @Override
    public void openPasscodeSignIn()
      {
        ConfigurePasscodeSignInActivity.Companion.start(this);
      }

    @Override
    public void openFingerprint()
      {
        ConfigureFingerprintActivity.Companion.launch(this);
      }
  }
