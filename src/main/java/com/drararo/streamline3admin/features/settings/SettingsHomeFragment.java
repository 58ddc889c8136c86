/*
 * Shows the settings home rows and hands each tap on to the hosting activity.
 * SettingsHomeViewModel calls the SettingsHomeNavigator methods here. Each one reads the activity
 * from a weak reference and repeats the same call on SettingsView, doing nothing once the activity
 * has been collected. onCreate must run before any of these calls, since it sets that reference
 * and the analytics controller that onResume uses.
 */
package com.drararo.streamline3admin.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.SettingsExpansionBinding;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;

import dialogs.Dismissable;

import java.lang.ref.WeakReference;

import analytics.AnalyticsController;

public class SettingsHomeFragment
      extends BaseViewModelFragment<SettingsExpansionBinding, SettingsHomeViewModel,
        SettingsHomeModelState, SettingsHomeFragment>
      implements SettingsHomeNavigator
  {
    public static SettingsHomeFragment newInstance()
      {
        // The fragment takes no parameters, so the arguments bundle is empty.
        final Bundle args = new Bundle();

        final SettingsHomeFragment fragment = new SettingsHomeFragment();
        fragment.setArguments(args);

        return fragment;
      }

    /**
     * Weak, so this fragment does not hold the activity in memory. It is set in onCreate; a call
     * before that would throw NullPointerException at listener.get().
     */
    private WeakReference<SettingsView> listener;

    @Override
    public void openNotifications()
      {
        final SettingsView view = listener.get();
        if (view != null)
          {
            view.openNotifications();
          }
      }

    @Override
    public void openProfile()
      {
        final SettingsView view = listener.get();
        if (view != null)
          {
            view.openProfile();
          }
      }

    @Override
    public void openAccountInfo()
      {
        final SettingsView view = listener.get();
        if (view != null)
          {
            view.openAccountInfo();
          }
      }

    @Override
    public void openPasswordChange()
      {
        final SettingsView view = listener.get();
        if (view != null)
          {
            view.openPasswordChange();
          }
      }

    @Override
    public void openPasscodeSignIn()
      {
        final SettingsView view = listener.get();
        if (view != null)
          {
            view.openPasscodeSignIn();
          }
      }

    @Override
    public void openFingerprint()
      {
        final SettingsView view = listener.get();
        if (view != null)
          {
            view.openFingerprint();
          }
      }

    @Override
    public void close()
      {
        // The local name shadows the field, so the field is reached as this.listener; here the
        // activity is used only through its Dismissable type.
        final Dismissable listener = this.listener.get();
        if (listener != null)
          {
            listener.close();
          }
      }

    @Override
    protected SettingsHomeModelState createModelState(final Intent intent)
      {
        return new SettingsHomeModelState();
      }

    @Override
    protected SettingsHomeViewModel createViewModel(final SettingsHomeModelState state)
      {
        // This fragment is the view model's navigator, so its view.openX calls land in the methods
        // above.
        viewModel = new SettingsHomeViewModel(this, state);

        return viewModel;
      }

    @Override
    public void onCreate(final Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);

        analyticsController = new AnalyticsController();

        // The cast throws ClassCastException if the host activity does not implement SettingsView,
        // so only such activities can host this fragment.
        listener = new WeakReference<>((SettingsView)getActivity());
      }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
      {
        final View inflatedView = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_settings_home);

        // Gives the layout the view model whose click handlers and @Bindable getters drive the
        // rows.
        binding.setViewModel(viewModel);

        return inflatedView;
      }

    /**
     * Progress requests are ignored by this fragment.
     */
    @Override
    public void showProgress()
      {

      }

    @Override
    public void hideProgress()
      {

      }

    @Override
    public void onResume()
      {
        super.onResume();

        // Screen tracking is skipped while the fragment is detached or before onCreate has set
        // analyticsController.
        if (getActivity() != null && analyticsController != null)
          {
            analyticsController.trackScreen(getActivity(), this);
          }
      }
  }
