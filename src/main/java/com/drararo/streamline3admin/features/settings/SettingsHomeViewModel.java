/*
 * Backs the settings home layout: @Bindable getters supply the name, company label and row
 * visibilities, and each click handler asks the navigator (the fragment) to open one screen.
 * Preference reads go through dataModel, which init creates, so init must run before those
 * getters.
 */
package com.drararo.streamline3admin.features.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import app.passcode.ContainerFactory;
import app.preferences.AppPreferences;

import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;

import ui.presenter.BaseViewPresenter;

public class SettingsHomeViewModel
      extends BaseViewPresenter<SettingsHomeNavigator, SettingsHomeModelState>
  {
    /**
     * Null until init; getDisplayName, getUserLabel and getAccountInfoVisibility all dereference
     * it.
     */
    protected AppPreferences dataModel;

    public SettingsHomeViewModel(final SettingsHomeNavigator view, final SettingsHomeModelState model)
      {
        super(view, model);
      }

    private Boolean isFeatureEnabled()
      {
        // Asks ContainerFactory using the application instance; getFeatureVisibility maps the
        // answer to VISIBLE or GONE.
        return ContainerFactory.isEnabled(Streamline3AdminApplication.getInstance());
      }

    @Bindable
    public String getDisplayName()
      {
        return dataModel.getCurrentFullName();
      }

    @UiThread
    public void onNotificationsClick(final View v)
      {
        // The View parameter gives this the click-handler shape the layout can bind to; the method
        // does not read it.
        view.openNotifications();
      }

    @UiThread
    public void onProfileClick(final View v)
      {
        view.openProfile();
      }

    @UiThread
    public void onPasscodeClick(final View v)
      {
        view.openPasscodeSignIn();
      }

    @UiThread
    public void onPasswordClick(final View v)
      {
        view.openPasswordChange();
      }

    @UiThread
    public void onFingerprintClick(final View v)
      {
        view.openFingerprint();
      }

    @UiThread
    public void onAccountInfoClick(final View v)
      {
        view.openAccountInfo();
      }

    @Override
    public void init()
      {
        dataModel = new AppPreferences();
      }

    @Bindable
    public int getAccountInfoVisibility()
      {
        final AccessPermissionsModelState accessPermissions = dataModel.getAccessPermissionsModelState();
        dataModel.getPublishedFeatures();
        // A missing permissions state counts as not granted, so the account row is GONE.
        final boolean isGranted = (accessPermissions != null) && accessPermissions.isAnyAccountInfoAndDetailsAccessGranted();

        return isGranted ? View.VISIBLE : View.GONE;
      }

    @Bindable
    public String getUserLabel()
      {
        return dataModel.getCurrentCompanyName();
      }

    @Bindable
    public int getFeatureVisibility()
      {
        return isFeatureEnabled() ? View.VISIBLE : View.GONE;
      }

    @Bindable
    public int getHiddenVisibility()
      {
        // Always GONE, whatever the state.
        return View.GONE;
      }
  }
