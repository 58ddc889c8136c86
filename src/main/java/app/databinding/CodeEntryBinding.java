/*
 * Abstract data-binding base for a layout with three ImageViews, a ConstraintLayout and an
 * EditText, exposed as final public fields. It accepts a SearchViewModel through setCodeViewModel,
 * which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.search.SearchViewModel;

public abstract class CodeEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstDigitImage;

  @NonNull
  public final ImageView secondDigitImage;

  @NonNull
  public final ImageView thirdDigitImage;

  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final EditText searchText;

  @Bindable
  protected SearchViewModel mCodeViewModel;

  /**
   * Hands the binding component, root and observed-field count to ViewDataBinding and stores the
   * five views. The model field starts null.
   */
  protected CodeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstDigitImage, ImageView secondDigitImage, ImageView thirdDigitImage,
      ConstraintLayout searchBox, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDigitImage = firstDigitImage;
    this.secondDigitImage = secondDigitImage;
    this.thirdDigitImage = thirdDigitImage;
    this.searchBox = searchBox;
    this.searchText = searchText;
  }

  public abstract void setCodeViewModel(@Nullable SearchViewModel codeViewModel);
}
