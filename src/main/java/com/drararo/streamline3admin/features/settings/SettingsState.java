/*
 * Presenter for the settings activity. On a requests tap it reads the pending counts from
 * preferences and has the view show them, and it turns a pending total into badge text or hides
 * the badge. Both depend on the stored access permissions granting some requests access. init must
 * run first because it creates the preferences and resource helpers.
 */
package com.drararo.streamline3admin.features.settings;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.edu.R;

import app.preferences.AppPreferences;

import resources.AppResourceAccessor;
import resources.ResourceAccessor;

import ui.presenter.ScreenPresenter;

public class SettingsState
      extends ScreenPresenter<SettingsView, SettingsModelState>
  {
    /**
     * Null until init; onRequestsClick and updateBadgeCount both read permissions through it.
     */
    protected AppPreferences dataModel;

    protected ResourceAccessor resourceProvider;

    public SettingsState(final SettingsView view, final SettingsModelState model)
      {
        super(view, model);
      }

    @Override
    public void init()
      {
        dataModel = new AppPreferences();
        resourceProvider = new AppResourceAccessor();
      }

    public void onViewReady()
      {
      }

    public void onRequestsClick()
      {
        final AccessPermissionsModelState accessPermissions = dataModel.getAccessPermissionsModelState();
        // A missing permissions state counts as not granted, and then the tap does nothing.
        final boolean isGranted = ((accessPermissions != null) && accessPermissions.isAnyRequestsAccessGranted());

        if (isGranted)
          {
            final int numWebsiteRequests = dataModel.getPendingWebsiteRequestsCount();
            final int numMediaRequests = dataModel.getPendingMediaRequestsCount();
            final int numAppRequests = dataModel.getPendingAppRequestsCount();

            view.showRequests(numWebsiteRequests, numMediaRequests, numAppRequests, accessPermissions);
          }
      }

    public void updateBadgeCount(final int count)
      {
        // Zero hides the badge without reading permissions.
        if (count == 0)
          {
            view.hideBadge();
          }
        else
          {
            // For example, 7 becomes "7", 999 becomes "999", and 1000 or more becomes the limit
            // string resource.
            final String badgeMessage = count >= 1000 ? resourceProvider.getString(R.string.pending_requests_popup_badge_limit) : String.valueOf(count);

            final AccessPermissionsModelState accessPermissions = dataModel.getAccessPermissionsModelState();
            final boolean isGranted = ((accessPermissions != null) && accessPermissions.isAnyRequestsAccessGranted());

            // A nonzero count without requests access also hides the badge.
            if (isGranted)
              {
                view.showBadge(badgeMessage);
              }
            else
              {
                view.hideBadge();
              }
          }
      }
  }
