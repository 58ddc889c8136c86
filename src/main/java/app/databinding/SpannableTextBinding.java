/*
 * Abstract binding around a single TextView with two observable inputs, a plain String and a
 * SpannableString; no setters or getters are declared, so only subclasses can read or write them.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SpannableTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @Bindable
  protected String text;

  @Bindable
  protected SpannableString spannableText;

  protected SpannableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}
