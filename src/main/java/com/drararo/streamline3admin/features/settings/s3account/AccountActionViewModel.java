package com.drararo.streamline3admin.features.settings.s3account;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Row model for an action entry. Both the displayed label and the value passed on click are
 * entry.b().
 */
public class AccountActionViewModel extends BaseObservable {

  public int position;
  public AccountListViewModel presenter;
  public i8.q_2<Integer, String, String> entry;

  public AccountActionViewModel(int position, AccountListViewModel presenter,
      i8.q_2<Integer, String, String> entry) {
    this.position = position;
    this.presenter = presenter;
    this.entry = entry;
    init();
  }

  @Bindable
  public String getLabel() {
    return entry.b();
  }

  public void init() {
  }

  /**
   * The presenter receives the label and the clicked view, not the row position.
   */
  public void onClick(View view) {
    presenter.onActionClick(entry.b(), view);
  }
}
