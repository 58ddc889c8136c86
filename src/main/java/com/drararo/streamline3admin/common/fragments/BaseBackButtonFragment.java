package com.drararo.streamline3admin.common.fragments;

import android.os.Bundle;

import com.drararo.streamline3admin.edu.R;

import fragments.BaseFragment;

public abstract class BaseBackButtonFragment extends BaseFragment {

    protected BackButtonHandler backButtonHandler;

    public interface BackButtonHandler {
        void registerFragment(BaseBackButtonFragment fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement BackButtonHandler, or creation fails with
        // ClassCastException.
        if (getActivity() instanceof BackButtonHandler) {
            backButtonHandler = (BackButtonHandler) getActivity();
        } else {
            throw new ClassCastException(getString(R.string.fragment_back_button_handler_not_implemented));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the handler may get the same fragment registered
        // repeatedly.
        backButtonHandler.registerFragment(this);
    }

    /**
     * Lets the fragment handle the back button itself.
     * @return true if the back press was handled by this fragment; the base implementation
     * always returns false
     */
    public boolean handleBackPress() {
        return false;
    }
}
