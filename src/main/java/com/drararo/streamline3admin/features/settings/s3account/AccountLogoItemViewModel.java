/*
 * Supplies a data-bound logo row with the logo's Base64 text, taken from the triple's third
 * element. When that text is empty, it also supplies a message naming the account, read from the
 * presenter's model. The static accountImage binding adapter decodes that text and loads it into
 * an ImageView through Glide.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.drararo.streamline3admin.edu.R;

import resources.AppResourceAccessor;
import resources.ResourceAccessor;

public class AccountLogoItemViewModel extends BaseObservable {

  public int position;
  public AccountListViewModel presenter;
  public kotlin.Triple<Integer, String, String> logo;
  private ResourceAccessor resources;

  public AccountLogoItemViewModel(int position, AccountListViewModel presenter,
      kotlin.Triple<Integer, String, String> logo) {
    this.position = position;
    this.presenter = presenter;
    this.logo = logo;
    init();
  }

  @Bindable
  public String getLogoData() {
    return logo.getThird();
  }

  @Bindable
  public String getEmptyMessage() {
    // An empty logo.getThird() means there is no logo. The message then names the account from the
    // presenter's state; otherwise it is blank.
    if (logo.getThird().isEmpty()) {
      return resources.getFormattedString(R.string.s3_account_logo_empty_message,
          presenter.getModel().getAccountInfo().getAccountName());
    } else {
      return "";
    }
  }

  /**
   * Called from the constructor; getEmptyMessage depends on resources being set here.
   */
  public void init() {
    resources = new AppResourceAccessor();
  }

  @BindingAdapter(value = { "accountImage" }, requireAll = false)
  public static void loadAccountImage(ImageView imageView, String source) {
    // INVISIBLE rather than GONE keeps the image's space in the layout when there is no logo.
    if (source == null || source.length() == 0) {
      imageView.setVisibility(View.INVISIBLE);
    } else {
      imageView.setVisibility(View.VISIBLE);
      // Base64 decoding or loading failures are caught and logged, leaving the view visible
      // without a new image.
      try {
        Glide.with(imageView.getContext())
            .load(Base64.decode(source, Base64.DEFAULT))
            .apply(com.bumptech.glide.request.RequestOptions.noTransformation())
            .into(imageView);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }
}
