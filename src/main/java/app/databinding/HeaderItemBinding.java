package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The note row at the head of a profile's "deactivated" section. The subclass holds the views.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
