/*
 * Base binding for a social-media row of the account details list. It holds an icon, a label and
 * the row's root layout, together with the SocialMediaRowModel that a subclass stores to fill
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowModel;

/**
 * A social-media row of the account details list: an icon and a label.
 */
public abstract class AccountInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelView;

  /**
   * Holds the model that the subclass stores. No getter exists here, so the row model cannot be
   * read back through this base class.
   */
  @Bindable
  protected SocialMediaRowModel viewModel;

  protected AccountInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      ConstraintLayout rootLayout,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind of the icon and label.
   */
  public abstract void setViewModel(@Nullable SocialMediaRowModel viewModel);
}
