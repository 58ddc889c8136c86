/*
 * Declares, as an abstract binding, a status layout with a message text, a status text and a
 * progress overlay. Its bindable model is a NoLinkHandler, which a concrete subclass sets through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;

import app.nolink.NoLinkHandler;

public abstract class StatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView statusText;

  /**
   * Protected and without a getter here, so only subclasses read the handler through the binding.
   */
  @Bindable
  protected NoLinkHandler viewModel;

  protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, ProgressOverlay progressOverlay, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progressOverlay = progressOverlay;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable NoLinkHandler viewModel);
}
