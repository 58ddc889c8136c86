package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.screencaptures.search.EmptyStateViewModel;

/**
 * The empty-state row of the screen-capture search list: one text in a linear layout.
 */
public abstract class TextItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected EmptyStateViewModel mData;

  protected TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable EmptyStateViewModel viewModel);

  @Nullable
  public EmptyStateViewModel getViewModel() {
    return mData;
  }
}
