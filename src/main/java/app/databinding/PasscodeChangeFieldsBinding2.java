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
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  @NonNull
  public final LinearLayout keyBackspace;

  @NonNull
  public final LinearLayout keyClear;

  @NonNull
  public final LinearLayout rootLayout;

  protected PasscodeChangeFieldsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key0,
      TextView key1,
      TextView key2,
      TextView key3,
      TextView key4,
      TextView key5,
      TextView key6,
      TextView key7,
      TextView key8,
      TextView key9,
      LinearLayout keyBackspace,
      LinearLayout keyClear,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyBackspace = keyBackspace;
    this.keyClear = keyClear;
    this.rootLayout = rootLayout;
  }
}
