/*
 * Adds a model-state-driven presenter to the drawer activity. A subclass calls initBindingView in
 * onCreate to build the presenter from the launch intent or from saved state, then inflate its
 * data-bound layout. The state is written back under the same bundle key on save. When the drawer
 * is closed, back is handed to the presenter, and popup dismissal and the stop, resume, pause and
 * destroy callbacks are forwarded to it after the superclass handles them.
 */
package com.drararo.streamline3admin.common.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dialogs.Dismissable;

import parcels.ModelStateBundler;

import ui.presenter.ActivityPresenter;

public abstract class BaseNavigationDrawerViewModelActivity<BD extends ViewDataBinding, VM extends ActivityPresenter, MS, SV extends Dismissable>
    extends BaseNavigationDrawerActivity {

  protected BD binding;
  protected VM viewModel;

  /**
   * The presenter is created before the layout is inflated, so it already exists when binding
   * setup runs.
   */
  protected void initBindingView(Bundle savedInstanceState, @LayoutRes int layoutResId) {
    initViewModel(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, layoutResId);
  }

  protected void initViewModel(Bundle savedInstanceState) {
    // A fresh start builds state from the intent; a recreated activity unwraps the parcel saved
    // under MODEL_STATE_KEY by onSaveInstanceState.
    MS modelState = (savedInstanceState == null) ? createModelStateFromIntent(getIntent())
        : ModelStateBundler.unwrap(savedInstanceState.getParcelable("MODEL_STATE_KEY"));
    viewModel = createViewModel(modelState);
  }

  protected abstract MS createModelStateFromIntent(Intent intent);

  protected abstract VM createViewModel(MS modelState);

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Builds the presenter only if onCreate did not, so an existing presenter is never replaced.
    if (viewModel == null) {
      initViewModel(savedInstanceState);
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("MODEL_STATE_KEY", ModelStateBundler.wrap(viewModel.getModelState()));
  }

  @Override public void onBackPressed() {
    dismissPopups();
    if (isDrawerOpen()) {
      closeDrawer();
    } else {
      // With the drawer closed, the presenter decides what back does; it can end the screen
      // through close().
      viewModel.onBackPressed();
    }
  }

  @Override public void close() {
    finish();
  }

  @Override protected void onStop() {
    super.onStop();
    viewModel.onStop();
  }

  @Override public void dismissPopups() {
    super.dismissPopups();
    viewModel.dismissPopups();
  }

  @Override protected void onResume() {
    super.onResume();
    viewModel.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    viewModel.onPause();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    viewModel.onDestroy();
  }
}
