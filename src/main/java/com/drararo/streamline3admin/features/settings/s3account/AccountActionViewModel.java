package com.drararo.streamline3admin.features.settings.s3account;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Row model for an action entry. Both the displayed label and the value passed on click are
 * entry.getSecond().
 */
public class AccountActionViewModel extends BaseObservable {

  public int position;
  public AccountListViewModel presenter;
  public kotlin.Triple<Integer, String, String> entry;

  public AccountActionViewModel(int position, AccountListViewModel presenter,
      kotlin.Triple<Integer, String, String> entry) {
    this.position = position;
    this.presenter = presenter;
    this.entry = entry;
    init();
  }

  @Bindable
  public String getLabel() {
    return entry.getSecond();
  }

  public void init() {
  }

  /**
   * The presenter receives the label and the clicked view, not the row position.
   */
  public void onClick(View view) {
    presenter.onSectionClicked(entry.getSecond(), view);
  }
}
