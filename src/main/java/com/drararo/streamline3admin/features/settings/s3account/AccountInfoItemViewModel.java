/*
 * Exposes one key/value pair to a data-bound account info row; the adapters build one on every
 * bind, passing the pair stored at adapter position minus one.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.text.SpannableString;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.Pair;

/**
 * Row model for one pair: getFirst() is the title and getSecond() is the value.
 */
public class AccountInfoItemViewModel extends BaseObservable {

  public int position;
  public AccountListViewModel presenter;
  public Pair<String, String> item;

  public AccountInfoItemViewModel(int position,
      AccountListViewModel presenter,
      Pair<String, String> item) {
    this.position = position;
    this.presenter = presenter;
    this.item = item;
    item.getFirst();
    init();
  }

  @Bindable
  public String getTitle() {
    return item.getFirst();
  }

  @Bindable
  public SpannableString getFormattedValue() {
    // A new SpannableString is built on each read, and the pair itself is left unchanged.
    return new SpannableString(item.getSecond());
  }

  public void init() {
  }
}
