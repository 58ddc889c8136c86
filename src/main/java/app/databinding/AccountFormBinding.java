/*
 * Abstract data-binding base for a form layout. It holds final references to five views: an
 * ImageView, an EditText, a ConstraintLayout and two TextViews. Its one bindable variable is a
 * SocialMediaProfileItemModel, supplied through setFormViewModel, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.SocialMediaProfileItemModel;

public abstract class AccountFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * Protected so a concrete binding can store and read the model; it starts null.
   */
  @Bindable
  protected SocialMediaProfileItemModel mFormViewModel;

  /**
   * Forwards the binding component, root view and count of observed local fields to
   * ViewDataBinding, then stores each view in its final field.
   */
  protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, EditText emailField, ConstraintLayout formLayout, TextView nameLabel,
      TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.emailField = emailField;
    this.formLayout = formLayout;
    this.nameLabel = nameLabel;
    this.statusLabel = statusLabel;
  }

  public abstract void setFormViewModel(
      @Nullable SocialMediaProfileItemModel formViewModel);
}
