/*
 * Shows the passcode-changed screen. It inflates its layout, binds a PasscodeChangedViewModel, and
 * implements PasscodeChangedView by toggling the progress indicator and forwarding close to the
 * host activity through a weak reference.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;

import app.databinding.PasscodeChangeBindingBase;
import dialogs.Dismissable;

import java.lang.ref.WeakReference;

public class PasscodeChangedFragment
    extends BaseViewModelFragment<PasscodeChangeBindingBase, PasscodeChangedViewModel, PasscodeChangedModelState, PasscodeChangedFragment>
    implements PasscodeChangedView
{
    /**
     * Set in onCreate; close checks it for null because the activity may already be gone.
     */
    private WeakReference<PasscodeChangedNavigator> activityRef;

    @Override
    public void close() {
        Dismissable host = activityRef.get();
        if (host != null) host.close();
    }

    @Override
    public  void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    public static PasscodeChangedFragment newInstance() {
        Bundle args = new Bundle();
        PasscodeChangedFragment fragment = new PasscodeChangedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host activity must implement PasscodeChangedNavigator, or the cast after this call
        // throws ClassCastException.
        super.onCreate(savedInstanceState);

        // Set the Callback Activity
        activityRef = new WeakReference<PasscodeChangedNavigator>((PasscodeChangedNavigator) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.inflateLayout(inflater,container,savedInstanceState, false, R.layout.fragment_passcode_changed);

        // Bind The Model to the View...
        binding.setViewModel(viewModel);

        return view;
    }

    // CREATE MODEL STATE
    @Override
    protected PasscodeChangedModelState createModelState(Intent intent)
    {
        return new PasscodeChangedModelState();
    }

    // CREATE VIEW MODEL
    @Override
    protected PasscodeChangedViewModel createViewModel(PasscodeChangedModelState modelState) {
        // Assigns the viewModel field here as well as returning it.
        viewModel = new PasscodeChangedViewModel(this, modelState);
        return viewModel;
    }
}
