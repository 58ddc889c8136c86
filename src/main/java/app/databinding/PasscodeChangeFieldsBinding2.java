/*
 * Holds the keypad views as final references for a subclass to create. It has no variable, so
 * there is no setter and nothing to bind. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores each view in parameter order. A caller that
 * passes the ten TextViews in the wrong order gets keys bound to the wrong digits.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The passcode keypad: ten digit keys, a clear key and a backspace key. It declares no
 * variable.
 */
public abstract class PasscodeChangeFieldsBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView keyZero;

  @NonNull
  public final TextView keyOne;

  @NonNull
  public final TextView keyTwo;

  @NonNull
  public final TextView keyThree;

  @NonNull
  public final TextView keyFour;

  @NonNull
  public final TextView keyFive;

  @NonNull
  public final TextView keySix;

  @NonNull
  public final TextView keySeven;

  @NonNull
  public final TextView keyEight;

  @NonNull
  public final TextView keyNine;

  /**
   * The delete and clear keys are LinearLayouts rather than TextViews, so code that treats every
   * key as a TextView must handle these two separately.
   */
  @NonNull
  public final LinearLayout keyDelete;

  @NonNull
  public final LinearLayout keyClear;

  @NonNull
  public final LinearLayout rootLayout;

  protected PasscodeChangeFieldsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyZero,
      TextView keyOne,
      TextView keyTwo,
      TextView keyThree,
      TextView keyFour,
      TextView keyFive,
      TextView keySix,
      TextView keySeven,
      TextView keyEight,
      TextView keyNine,
      LinearLayout keyDelete,
      LinearLayout keyClear,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyZero = keyZero;
    this.keyOne = keyOne;
    this.keyTwo = keyTwo;
    this.keyThree = keyThree;
    this.keyFour = keyFour;
    this.keyFive = keyFive;
    this.keySix = keySix;
    this.keySeven = keySeven;
    this.keyEight = keyEight;
    this.keyNine = keyNine;
    this.keyDelete = keyDelete;
    this.keyClear = keyClear;
    this.rootLayout = rootLayout;
  }
}
