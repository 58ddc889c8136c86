/*
 * Binds a logo image and its ConstraintLayout container to an AccountLogoItemViewModel. The
 * constructor stores both views after handing the shared arguments to ViewDataBinding, and a
 * concrete subclass implements setViewModel to apply the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.AccountLogoItemViewModel;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected AccountLogoItemViewModel viewModel;

  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable AccountLogoItemViewModel viewModel);
}
