package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Three bindable values with abstract setters, but only iconView and titleText are exposed as
 * views.
 */
public abstract class TitleIconBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected Drawable icon;

  protected TitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

}
