package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no bindable variable, so the four digit values are read and written through the
 * EditText fields directly rather than through a model.
 */
public abstract class PinEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText pinDigit1;

  @NonNull
  public final EditText pinDigit2;

  @NonNull
  public final EditText pinDigit3;

  @NonNull
  public final EditText pinDigit4;

  @NonNull
  public final LinearLayout inputContainer;

  protected PinEntryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText pinDigit1, EditText pinDigit2, EditText pinDigit3, EditText pinDigit4,
      LinearLayout inputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinDigit1 = pinDigit1;
    this.pinDigit2 = pinDigit2;
    this.pinDigit3 = pinDigit3;
    this.pinDigit4 = pinDigit4;
    this.inputContainer = inputContainer;
  }
}
