/*
 * Holds four EditTexts for a PIN and the LinearLayout that contains them. Unlike the other
 * bindings here it declares no view model, so it only gives code typed access to the inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PinEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText digitOne;

  @NonNull
  public final EditText digitTwo;

  @NonNull
  public final EditText digitThree;

  @NonNull
  public final EditText digitFour;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * All four inputs share the EditText type, so argument order alone decides which field receives
   * which input.
   */
  protected PinEntryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText digitOne, EditText digitTwo, EditText digitThree, EditText digitFour,
      LinearLayout inputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitOne = digitOne;
    this.digitTwo = digitTwo;
    this.digitThree = digitThree;
    this.digitFour = digitFour;
    this.inputContainer = inputContainer;
  }
}
