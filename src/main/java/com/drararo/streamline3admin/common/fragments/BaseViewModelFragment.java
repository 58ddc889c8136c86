/*
 * Base for fragments that pair a data-binding layout with a presenter-style view model built from
 * a model state. On creation the model state comes from the hosting activity's intent, or on
 * re-creation is unwrapped from the saved bundle, and is handed to the subclass's createViewModel.
 * onSaveInstanceState wraps the view model's model back into the bundle under the same key.
 * Lifecycle callbacks forward to the view model: resume hides its loading view, and stop and
 * destroy notify it. Subclasses supply createModelState and createViewModel, and can build their
 * view with inflateLayout, which also keeps the binding.
 */
package com.drararo.streamline3admin.common.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsController;
import app.passcode.SnackbarHelper;

import dialogs.BaseView;

import org.parceler.Parcels;

import ui.presenter.BaseViewPresenter;

/**
 * There are 4 constraints on generic parameters
 * BD - binding object
 * VM - viewModel object
 * MS - model state object
 * DV - view model view binder
 */
public abstract class BaseViewModelFragment<BD extends ViewDataBinding,
        VM extends BaseViewPresenter,
        MS,
        DV extends BaseView>
        extends BaseBackButtonFragment {

    protected BD binding;
    protected VM viewModel;
    protected AnalyticsController analyticsController;


    public void showSecondarySnackbar(String msg) {
        // Shown on the activity window's root view, so it covers the whole screen rather than only
        // this fragment's layout.
        SnackbarHelper.showSnackbar(requireActivity(), requireActivity().getWindow().getDecorView().getRootView(), msg);
    }

    public void showToast(String msg) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate has checked for the back-button handler, and before
        // onResume and onSaveInstanceState use viewModel.
        initViewModel(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, clearing any loading indicator still showing from before.
        viewModel.hideViewLoading();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must stay identical to the one initViewModel reads, or a re-created fragment
        // would get no saved model state back.
        outState.putParcelable("MODEL_STATE_KEY", Parcels.wrap(viewModel.getModel()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded so that a stop with no view model assigned does not fail.
        if (viewModel != null)
            viewModel.onStop2();
    }

    protected abstract MS createModelState(Intent intent);

    protected abstract VM createViewModel(MS modelState);

    protected View inflateLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, boolean attachToRoot, @LayoutRes int resId) {
        // attachToRoot is passed straight through; in either case the binding's root is the
        // inflated layout's root.
        binding = DataBindingUtil.inflate(inflater, resId, container, attachToRoot);
        return binding.getRoot();
    }

    // The model state comes from the intent on first creation, otherwise from the saved state
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // The intent is the hosting activity's, so fragments in one activity read the same one;
        // fragment arguments are not consulted.
        viewModel = createViewModel(savedInstanceState == null ?
                createModelState(requireActivity().getIntent()) :
                Parcels.unwrap(savedInstanceState.getParcelable("MODEL_STATE_KEY")));
    }
}
