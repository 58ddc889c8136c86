/*
 * Holds the logo edit screen's state: the account's logo model and the Uri of a newly picked
 * image. The class is annotated so Parceler can save and restore it through its two-argument
 * constructor.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.net.Uri;

import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class AccountLogoEditModelState {

  protected AccountLogoModel accountLogo;
  protected Uri newLogoPath;

  public AccountLogoEditModelState() {
    accountLogo = new AccountLogoModel();
    // Starts as Uri.EMPTY rather than null, so a fresh state never hands out a null Uri.
    newLogoPath = Uri.EMPTY;
  }

  @ParcelConstructor
  public AccountLogoEditModelState(AccountLogoModel accountLogo, Uri newLogoPath) {
    this.accountLogo = accountLogo;
    this.newLogoPath = newLogoPath;
  }

  public AccountLogoModel getAccountLogo() {
    return accountLogo;
  }

  public Uri getNewLogoPath() {
    return newLogoPath;
  }

  public void setAccountLogo(AccountLogoModel accountLogo) {
    this.accountLogo = accountLogo;
  }

  public void setNewLogoPath(Uri newLogoPath) {
    this.newLogoPath = newLogoPath;
  }
}
