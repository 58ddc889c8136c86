/*
 * Abstract data-binding holder for a row built around an ExpansionLayout, with an arrow, a content
 * LinearLayout, a title and two image views. The subclass constructor hands the views in once. The
 * ExpandableItem model sits in the protected expandableItem field, which subclasses fill through
 * setViewModel and callers read through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import app.users.list.ExpandableItem;

public abstract class ExpandableItemBinding extends ViewDataBinding {

  /**
   * Final and non-null: set once in the constructor and never replaced while the binding lives.
   */
  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView checkIcon;

  @Bindable
  protected ExpandableItem expandableItem;

  protected ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpansionLayout expansionLayout, ImageView arrowView, LinearLayout contentLayout,
      TextView titleText, ImageView iconView, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expansionLayout = expansionLayout;
    this.arrowView = arrowView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.checkIcon = checkIcon;
  }

  public abstract void setViewModel(@Nullable ExpandableItem viewModel);

  @Nullable
  public ExpandableItem getViewModel() {
    // Null until a subclass stores a model in expandableItem.
    return expandableItem;
  }

}
