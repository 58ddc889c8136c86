package com.drararo.streamline3admin.features.settings.s3account;

import android.text.SpannableString;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import i8.l_2;

/**
 * Row model for one pair: c() is the title and d() is the value.
 */
public class AccountInfoItemViewModel extends BaseObservable {

  public int position;
  public AccountListViewModel presenter;
  public l_2<String, String> item;

  public AccountInfoItemViewModel(int position,
      AccountListViewModel presenter,
      l_2<String, String> item) {
    this.position = position;
    this.presenter = presenter;
    this.item = item;
    item.c();
    init();
  }

  @Bindable
  public String getTitle() {
    return item.c();
  }

  @Bindable
  public SpannableString getFormattedValue() {
    // A new SpannableString is built on every read, so the binding always gets spannable text.
    return new SpannableString(item.d());
  }

  public void init() {
  }
}
