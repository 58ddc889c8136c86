/*
 * Holds the feedback dialog views that FeedbackDialogBindingImpl finds by id: the attachment list,
 * the title and description layouts and the progress overlay. It also holds a bindable
 * FeedbackViewModel. The implementation supplies the other views and the setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.FeedbackViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The feedback dialog: title and description fields with their layouts, the attachment list
 * and the progress view.
 */
public abstract class FeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final ProgressOverlay progressView;

  @NonNull
  public final TextInputLayout titleLayout;

  /**
   * The implementation's listeners and executeBindings read this field when they run, and they
   * skip their work while it is null.
   */
  @Bindable
  protected FeedbackViewModel viewModel;

  protected FeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentList,
      TextInputLayout descriptionLayout,
      ProgressOverlay progressView,
      TextInputLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentList = attachmentList;
    this.descriptionLayout = descriptionLayout;
    this.progressView = progressView;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
}
