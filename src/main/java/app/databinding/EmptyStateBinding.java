/*
 * Holds the empty-state row's root LinearLayout and a bindable EmptyStateRowModel; a subclass
 * implements setViewModel and binds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.students.list.EmptyStateRowModel;

/**
 * The empty-state row of the students list: one message in a linear layout.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Null unless a subclass assigns it; this class has no code that does.
   */
  @Bindable
  protected EmptyStateRowModel viewModel;

  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable EmptyStateRowModel viewModel);
}
