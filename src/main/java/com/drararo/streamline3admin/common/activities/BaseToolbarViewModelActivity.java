/*
 * Adds a model-state-driven screen presenter to the toolbar activity. A subclass calls
 * initBindingView in onCreate, which builds the presenter from the launch intent, or from state
 * saved under MODEL_STATE_KEY, before inflating its data-bound layout. onSaveInstanceState writes
 * the presenter's model back under that key. Back dismisses popups and then calls closeView on the
 * presenter. The activity's lifecycle callbacks call presenter methods after the superclass:
 * onResume calls onStart, onPause calls disposeAndResume, dismissPopups calls onPause, and onStop
 * and onDestroy call the methods of the same name.
 */
package com.drararo.streamline3admin.common.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dialogs.Dismissable;

import parcels.ModelStateBundler;

import ui.presenter.ScreenPresenter;

public abstract class BaseToolbarViewModelActivity<BD extends ViewDataBinding, VM extends ScreenPresenter, MS, SV extends Dismissable>
    extends BaseToolbarActivity {

  protected BD binding;
  protected VM viewModel;

  /**
   * The presenter is built before the layout is inflated, so it exists when binding setup runs.
   */
  protected void initBindingView(@Nullable Bundle savedInstanceState, @LayoutRes int layoutResId) {
    initViewModel(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, layoutResId);
  }

  protected void initViewModel(@Nullable Bundle savedInstanceState) {
    // A null bundle means a fresh launch, so state comes from the intent; otherwise the parcel
    // saved by onSaveInstanceState is unwrapped.
    MS modelState = (savedInstanceState == null) ? createModelStateFromIntent(getIntent())
        : ModelStateBundler.unwrap(savedInstanceState.getParcelable("MODEL_STATE_KEY"));
    viewModel = createViewModel(modelState);
  }

  protected abstract MS createModelStateFromIntent(Intent intent);

  protected abstract VM createViewModel(MS modelState);

  @Override protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Builds the presenter only if onCreate did not, so an existing one is kept.
    if (viewModel == null) {
      initViewModel(savedInstanceState);
    }
  }

  @Override protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the presenter's model under the key that initViewModel reads on recreation.
    outState.putParcelable("MODEL_STATE_KEY", ModelStateBundler.wrap(viewModel.getModel()));
  }

  @Override public void onBackPressed() {
    dismissPopups();
    // Back never finishes the screen directly; closeView on the presenter decides, and it can end
    // the screen through close().
    viewModel.closeView();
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
    viewModel.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    viewModel.onStart();
  }

  @Override protected void onPause() {
    super.onPause();
    viewModel.disposeAndResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    viewModel.onDestroy();
  }
}
