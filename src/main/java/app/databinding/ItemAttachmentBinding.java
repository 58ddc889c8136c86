/*
 * Declares the five views of one attachment row and the item variable, and leaves the binding
 * logic to a subclass. The subclass passes in the views it found in the inflated layout and
 * implements setItem, which feeds the row.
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

import app.feedback.AttachmentItem;

/**
 * One attachment of the feedback dialog: its thumbnail, name and extension, and a remove
 * button.
 */
public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView extensionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView removeButton;

  /**
   * Holds the last item given to setItem. It may be null, and it is read when the row rebinds.
   */
  @Bindable
  protected AttachmentItem item;

  /**
   * Each view argument is stored as given in a final field. The first three arguments go straight
   * to ViewDataBinding.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentImage,
      ConstraintLayout container,
      TextView extensionText,
      TextView nameText,
      ImageView removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImage = attachmentImage;
    this.container = container;
    this.extensionText = extensionText;
    this.nameText = nameText;
    this.removeButton = removeButton;
  }

  public abstract void setItem(@Nullable AttachmentItem item);
}
