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
 * A profile detail row: an icon beside a title and a subtitle. The subclass holds the root layout
 * and the subtitle view.
 */
public abstract class IconTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String title;

  @Bindable
  protected Drawable icon;

  @Bindable
  protected String subtitle;

  protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setSubtitle(@Nullable String subtitle);
}
